#!/usr/bin/env bash
# Quick compile check for development: aapt and javac over the whole tree into a fresh temp dir.
# Needs one `mvn generate-sources` first (target/aars, target/cp.txt via dependency:build-classpath).
# Usage: build/check.sh [grep-pattern-for-files]   prints javac errors (only files matching the pattern).
set -uo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
cd "$base"
[ -f target/cp.txt ] || mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=compile >/dev/null
tmp=$(mktemp -d /tmp/qbcheck.XXXX)
mkdir -p /tmp/qbcheck-aar
if [ ! -f /tmp/qbcheck-aar/.done ]; then
    bash build/aapt.sh target "$tmp/r" "$tmp/res.ap_" /tmp/qbcheck-aar >/dev/null && touch /tmp/qbcheck-aar/.done
else
    bash build/aapt.sh target "$tmp/r" "$tmp/res.ap_" "$tmp/aarjunk" >/dev/null 2>"$tmp/aapt.err" || { cat "$tmp/aapt.err"; echo "AAPT FAILED"; rm -rf "$tmp"; exit 1; }
fi
find src/main/java stubs "$tmp/r" -name '*.java' > "$tmp/files"
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -d "$tmp/out" -cp "/tmp/qbcheck-aar:$(cat target/cp.txt)" @"$tmp/files" > "$tmp/log" 2>&1
rc=$?
if [ $# -gt 0 ]; then
    # error blocks whose file name (without .java) matches the pattern
    awk -v pat="($1)" '/: error:/ { f=$0; sub(/:.*/, "", f); n=split(f, parts, "/"); f=parts[n]; sub(/\.java$/, "", f); show=(f ~ pat) } /: (error|warning):/ || show { if (show) print }' "$tmp/log"
else cat "$tmp/log"; fi
echo "total errors: $(grep -c ': error:' "$tmp/log")  files with errors: $(grep ': error:' "$tmp/log" | cut -d: -f1 | sort -u | wc -l)  (rc=$rc)"
rm -rf "$tmp"
