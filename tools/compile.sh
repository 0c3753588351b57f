#!/usr/bin/env bash
# Developer aid: compiles the whole tree into its own build folder (/tmp/build-NAME), so that
# several people can compile at once; app layouts that aapt rejects are dropped with a warning.
# Usage: tools/compile.sh NAME   -> errors on stdout, full log in /tmp/build-NAME.log
set -u
name=${1:?usage: tools/compile.sh NAME}
cd "$(dirname "$0")/.."
mvn -o -B -Dbuild.dir="/tmp/build-$name" -Daapt.lenient=true compile > "/tmp/build-$name.log" 2>&1
rc=$?
grep -E '^(e: |\[ERROR\] (file://)?/|WARNING aapt|.*error:)' "/tmp/build-$name.log" | sed "s#file://$PWD/##; s#$PWD/##" | sort -u
[ $rc = 0 ] && echo "BUILD OK" || echo "BUILD FAILED (log: /tmp/build-$name.log)"
