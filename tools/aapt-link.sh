#!/usr/bin/env bash
# Links src/main/AndroidManifest.xml and src/main/res with Debian's aapt against Debian's framework-res.apk:
# writes R.java (com.melronix.messenger.R) and the resource package that Robolectric loads, and the
# test_config.properties that points Robolectric at them.
# Usage: tools/aapt-link.sh TARGET_DIR AAR_DIR
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$1
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/generated-sources/r" "$target/generated-test-resources/com/android/tools"
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.melronix.messenger
PROPS
