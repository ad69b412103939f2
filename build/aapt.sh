#!/bin/bash
# Unpacks the AAR libraries, links the app's and their resources with aapt 1 (R for each,
# target/resources.ap_ for Robolectric) and puts their classes on the class path (target/classes).
set -euo pipefail
out="$1"
top="$(cd "$(dirname "$0")/.." && pwd)"
rm -rf "$out/aar" "$out/aar-res" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/aar-res" "$out/generated-sources/r" "$out/classes"
res=()
pkgs=()
for f in "$out"/aars/*.aar; do
  name=$(basename "$f" .aar)
  unzip -qo "$f" -d "$out/aar/$name"
  if [ -f "$out/aar/$name/classes.jar" ]; then
    unzip -qo "$out/aar/$name/classes.jar" -d "$out/classes"
  fi
  if [ -d "$out/aar/$name/res" ] && [ -n "$(ls -A "$out/aar/$name/res")" ]; then
    cp -r "$out/aar/$name/res" "$out/aar-res/$name"
    # aapt 1 knows only the long form of an id declaration
    find "$out/aar-res/$name" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$out/aar-res/$name")
  fi
  if [ -s "$out/aar/$name/R.txt" ]; then
    pkgs+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$out/aar/$name/AndroidManifest.xml" | head -1)")
  fi
done
# AARs only the tests use (Robolectric's androidx.test) go to the tests' class path
mkdir -p "$out/test-classes"
for f in "$out"/test-aars/*.aar; do
  [ -f "$out/aars/$(basename "$f")" ] && continue
  unzip -qo "$f" classes.jar -d "$out/aar/test-$(basename "$f" .aar)"
  unzip -qo "$out/aar/test-$(basename "$f" .aar)/classes.jar" -d "$out/test-classes"
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" --extra-packages "$extra" -F "$out/resources.ap_"
