#!/usr/bin/env bash
# Unpacks each AAR in TARGET/aar-files into TARGET/aars/<name>/ (its classes.jar, libs/, res/ and
# manifest) and merges every classes.jar into TARGET/classes, which becomes the app-libs jar.
set -euo pipefail
target=$1
rm -rf "$target/aars"
mkdir -p "$target/aars" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] || continue
    (cd "$target/classes" && jar xf "$j")
  done
done
# Keep the Kotlin module files (top-level functions of the AARs); drop the rest of META-INF.
find "$target/classes/META-INF" -type f ! -name "*.kotlin_module" -delete

# Test-only AARs: their classes.jar as target/test-jars/<name>.jar, for the app's test class path.
mkdir -p "$target/test-jars"
for aar in "$target"/test-aar-files/*.aar; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar)
  (cd "$target/test-jars" && jar xf "$aar" classes.jar && mv classes.jar "$name.jar")
done
