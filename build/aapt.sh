#!/usr/bin/env bash
# Generates R and the binary resources (.ap_) with Debian's aapt, from src/main/res and the res of
# every support AAR that Maven copied under target/aars (each unpacked beside itself); puts each AAR's classes.jar on the
# class path (target/classes, or target/test-classes for the test libraries).
set -euo pipefail
target=${1:-target}
base=$(cd "$(dirname "$0")/.." && pwd)
out=${2:-$target/generated-sources/r}
apk=${3:-$target/QuranBible.ap_}
classes=${4:-$target/classes}
mkdir -p "$out" "$classes" "$target/test-classes"
args=() packages=()
for aar in $(find "$target/aars" -name '*.aar'); do
    [ -d "${aar%.aar}" ] || unzip -qo "$aar" -d "${aar%.aar}"
done
for manifest in $(find "$target/aars" -name AndroidManifest.xml | sort); do
    dir=$(dirname "$manifest")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
    if [ -f "$dir/classes.jar" ]; then
        case "$dir" in
            */androidx/*) dest="$target/test-classes" ;;
            *) dest="$classes" ;;
        esac
        unzip -qo "$dir/classes.jar" -d "$dest"
    fi
    case "$dir" in */androidx/*) continue ;; esac
    if [ -d "$dir/res" ]; then args+=(-S "$dir/res"); fi
    packages+=("$package")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$out" -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${args[@]}" --extra-packages "$extra" \
    -I /usr/share/android-framework-res/framework-res.apk -A "$base/src/main/assets" -F "$apk"
