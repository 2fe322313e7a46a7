#!/usr/bin/env bash
# Maven step (generate-sources): unpacks the AAR libraries that copy-dependencies put in
# target/aar-files; their classes go to target/classes, and their resources join the app's in one
# run of Debian's aapt, which writes every R class and the resource package that Robolectric loads.
set -euo pipefail
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/generated-sources/r
res=(-S src/main/res)
pkgs=()
for aar in $(find $t/aar-files -name '*.aar' | sort); do
  dir=$t/aar/$(dirname "${aar#$t/aar-files/}" | tr / .)
  unzip -qqo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d $t/classes -x 'META-INF/*' 2>/dev/null
  done
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  # androidx resources clash with the support library's, whose names they share
  case "$aar" in */androidx/*) continue ;; esac
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx com.daldanex.daldanex | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$extra"
