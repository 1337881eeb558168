#!/usr/bin/env bash
# Unpacks the AARs, puts their classes into the output folder, and builds the resource apk and the R classes
# from src/main/res and the AARs' res/ with Debian's aapt.
# Usage: aapt.sh AAR_DIR CLASSES_DIR R_DIR RESOURCE_APK FRAMEWORK_RES_APK
set -euo pipefail
aars=$1 classes=$2 rdir=$3 apk=$4 framework=$5
cd "$(dirname "$0")/.."
mkdir -p "$classes" "$rdir"
args=(-S src/main/res)
packages=()
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    [ -f "$dir/classes.jar" ] && (cd "$classes" && jar xf "$dir/classes.jar")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$framework" "${args[@]}" \
    -J "$rdir" -F "$apk" --extra-packages "$extra"
