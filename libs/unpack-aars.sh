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
rm -rf "$target/classes/META-INF"
