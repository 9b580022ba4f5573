#!/usr/bin/env bash
# Run by pom.xml in generate-sources. Maven puts no AAR classes on a classpath and has no aapt step:
# this unpacks each AAR (classes.jar and libs/*.jar into target/classes, or target/test-classes for
# test-only AARs), runs Debian's aapt over the app's res and the AARs' res (R classes and
# target/resources.ap_), and writes the config Robolectric reads.
set -euo pipefail
target=$1
cd "$(dirname "$0")/.."
framework=/usr/share/android-framework-res/framework-res.apk
app_package=com.pelribex.operateplatform2
# library packages of this source tree whose R classes aapt makes too
own_packages=androidx.cardview:cn.com.pelribex.devices:cn.com.pelribex.shangmisn:com.pelribex.logfeedback:com.kelin.photoselector

mkdir -p "$target/aars" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
tr ':' '\n' < "$target/aars-main.txt" | sort -u > "$target/aars-main.list"
tr ':' '\n' < "$target/aars-test.txt" | sort -u | comm -23 - "$target/aars-main.list" > "$target/aars-test.list"

res_args=()
packages=$own_packages
unpack() { # aar, classes dir
  local aar=$1 out=$2 dir
  dir="$target/aars/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -s "$jar" ] && { unzip -q -o "$jar" -d "$out" || true; }  # some AARs hold an empty classes.jar
    done
    # aapt 1 can't read these two forms: an <id name=..> item and a styleable's android:alpha format
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[A-Za-z]+)"\s*/>#<attr name="\1"/>#g' {} + 2>/dev/null || true
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
}
while read -r aar; do [ -n "$aar" ] && unpack "$aar" "$target/classes"; done < "$target/aars-main.list"
while read -r aar; do [ -n "$aar" ] && unpack "$aar" "$target/test-classes"; done < "$target/aars-test.list"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$packages" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
EOF
