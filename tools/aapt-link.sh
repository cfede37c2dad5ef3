#!/usr/bin/env bash
# Links the app's resources (src/main/res) with those of every Android library that libs/ unpacked,
# using Debian's aapt against Debian's framework-res.apk. Writes R.java for the app's package and
# for each library package (target/generated-sources/r), the resource apk (target/resources.ap_),
# and the file through which Robolectric finds manifest, resources and assets.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=${AAPT_TARGET:-$base/target}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest="$base/src/main/AndroidManifest.xml"
out="$target/generated-sources/r"
rm -rf "$out"
mkdir -p "$out" "$target/test-classes/com/android/tools"

res_args=(-S "$base/src/main/res")
packages=()
rm -rf "$target/lib-res"
for dir in "$base"/libs/target/aars/*/; do
  if [ -d "$dir/res" ]; then
    # Debian's aapt reads <item type="id"> but not the newer <id> tag: a rewritten copy is linked.
    copy="$target/lib-res/$(basename "$dir")"
    mkdir -p "$copy" && cp -r "$dir/res" "$copy/"
    grep -rl '<id ' "$copy/res" | xargs -r sed -i 's/<id name=/<item type="id" name=/g' || true
    res_args+=(-S "$copy/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${res_args[@]}" "${assets[@]}" -I "$framework" \
  -J "$out" -F "$target/resources.ap_" --extra-packages "$extra"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.app.aircaraibes
PROPS
