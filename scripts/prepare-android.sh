#!/bin/bash
# Unpacks the AndroidX/Volley AARs (classes into target/classes, res for aapt) and runs Debian's
# aapt over the app's resources, which writes R.java and target/resources.ap_.
# Usage: scripts/prepare-android.sh <dir holding the .aar files>
set -e
cd "$(dirname "$0")/.."
AARS=${1:-target/aars}
OUT=target/aar-unpacked
GEN=target/generated-sources/r
mkdir -p "$OUT" "$GEN" target/classes
RES_ARGS=()
PACKAGES=()
for aar in "$AARS"/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$OUT/$name"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d target/classes
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        find "$dir/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        RES_ARGS+=(-S "$dir/res")
        PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
    --extra-packages "$EXTRA" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$GEN" -F target/resources.ap_
