#!/usr/bin/env bash
# Developer aid: builds into its own folder (/tmp/build-NAME) and runs the tests, or only the
# given test classes (comma-separated, e.g. StartTest,MineTest). Full log in /tmp/build-NAME.log.
set -u
name=${1:?usage: tools/test.sh NAME [TestClasses]}
cd "$(dirname "$0")/.."
args=()
[ -n "${2:-}" ] && args=(-Dtest="$2" -Dsurefire.failIfNoSpecifiedTests=false)
mvn -o -B -Dbuild.dir="/tmp/build-$name" -Daapt.lenient=true test "${args[@]}" > "/tmp/build-$name.log" 2>&1
rc=$?
grep -E '^(e: |\[ERROR\] (file://)?/|WARNING aapt|.*error:)|Tests run:|FAIL|<<<|Exception: |Caused by' "/tmp/build-$name.log" | sed "s#file://$PWD/##; s#$PWD/##" | head -80
[ $rc = 0 ] && echo "BUILD OK" || echo "BUILD FAILED (log: /tmp/build-$name.log)"
