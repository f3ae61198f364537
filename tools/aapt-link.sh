#!/usr/bin/env bash
# Links src/main/AndroidManifest.xml and src/main/res, with the resources of the libraries (the unpacked AARs, rewritten
# by tools/aapt-res.py) and of the ArcGIS stand-in (stubs/arcgis-res), with Debian's aapt against Debian's
# framework-res.apk into one package: writes R.java (com.melronix.messenger.R), the libraries' R classes (each with the
# names of its R.txt), the resource package that Robolectric loads, and the test_config.properties that points
# Robolectric at them. Skips the link when no input changed.
# Usage: tools/aapt-link.sh TARGET_DIR AAR_DIR
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$(realpath -m "$1")
aars=$(realpath -m "$2")
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
work=$target/aapt
arcgis=$root/stubs/arcgis-res
mkdir -p "$gen" "$work" "$target/generated-test-resources/com/android/tools"
python3 "$root/tools/aapt-res.py" prepare "$aars" "$work/aar-res"

newer=$(find "$root/src/main/res" "$root/src/main/AndroidManifest.xml" "$arcgis" "$root/tools/aapt-link.sh" \
  "$root/tools/aapt-res.py" "$work/aar-res/.stamp" -newer "$target/resources.ap_" -print -quit 2>/dev/null || echo all)
props=$target/generated-test-resources/com/android/tools/test_config.properties
if [ -z "$newer" ] && [ -f "$target/resources.ap_" ] && [ -f "$work/R.txt" ] && [ -f "$props" ] \
  && [ -f "$gen/com/melronix/messenger/R.java" ]; then
  exit 0
fi
libs=()
while read -r dir; do libs+=(-S "$dir"); done < "$work/aar-res/packages.txt"
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" -S "$arcgis/res" "${libs[@]}" -I "$framework" \
  -J "$gen" -F "$target/resources.ap_" --output-text-symbols "$work" 2>&1 \
  | { grep -v -e '^nothing matches overlay file' -e 'has no default translation' || true; }
echo "com.esri.arcgisruntime $arcgis/R.txt" > "$work/stub-packages.txt"
python3 "$root/tools/aapt-res.py" r "$work/R.txt" "$gen" "$work/aar-res/r-packages.txt" "$work/stub-packages.txt"
cat > "$props" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.melronix.messenger
PROPS
