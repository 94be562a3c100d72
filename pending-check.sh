#!/usr/bin/env bash
# The pending check: compiles src/pending/java together with the build (Kotlin first, then Java against the
# build's classes and every pending Kotlin class that compiles) and prints the compile errors per file. It never fails.
# Usage: ./pending-check.sh [path fragment]   (a fragment limits the listing to the files whose path holds it)
cd "$(dirname "$0")"
out=app/target/pending
log=$out/errors.log
mvn -q -DskipTests install -Dmaven.test.skip=true >/dev/null 2>&1 || echo "note: the build itself does not compile"
rm -rf "$out" && mkdir -p "$out/classes" && cp -r app/target/classes/. "$out/classes/" 2>/dev/null
kotlin() { mvn -pl app -Ppending compile -Dmaven.main.skip=true "$@" 2>&1 | sed 's/\x1b\[[0-9;]*m//g'; }
# Kotlin over the whole pending tree: its errors are the ones reported. Then again over a copy without the Kotlin
# files that failed, until the rest compiles, so that javac sees every Kotlin class that compiles.
kotlin > "$log.raw"
kt=$PWD/$out/kotlin-sources && cp -r src/pending/java "$kt" && cp "$log.raw" "$log.kt"
for pass in 1 2 3 4 5 6; do
  failed=$(grep -oE '^\[ERROR\] /[^ :]+/(src/pending/java|kotlin-sources)/[^ :]+\.kt' "$log.kt" | sed -E "s#^\[ERROR\] .*/(src/pending/java|kotlin-sources)/#$kt/#" | sort -u)
  [ -z "$failed" ] && break
  rm -f $failed && kotlin -Dpending.sources="$kt" > "$log.kt"
done
mvn -pl app -Ppending org.codehaus.mojo:build-helper-maven-plugin:3.5.0:add-source@sources \
  org.apache.maven.plugins:maven-compiler-plugin:3.11.0:compile@java-compile 2>&1 | sed 's/\x1b\[[0-9;]*m//g' >> "$log.raw"
# Kotlin: "[ERROR] /path/F.kt: (12, 3) message"; javac: "[ERROR] /path/F.java:[12,3] message"
grep -E '^\[ERROR\] /[^ ]+\.(kt|java)(: \([0-9]+, [0-9]+\)|:\[[0-9]+,[0-9]+\])' "$log.raw" \
  | sed -E 's#^\[ERROR\] ##; s#: \(([0-9]+), ([0-9]+)\)#:[\1,\2]#; s#^.*/src/pending/java/#pending: #; s#^.*/src/main/java/#main: #; s#^.*/stubs/#stubs: #' \
  | sort -u > "$log"
grep -F -- "${1:-}" "$log" | sed -E 's/(\.kt|\.java)[:\[].*/\1/' | sort | uniq -c | sort -k2
echo "$(grep -cF -- "${1:-}" "$log") errors in $(grep -F -- "${1:-}" "$log" | sed -E 's/(\.kt|\.java)[:\[].*/\1/' | sort -u | wc -l) files (all: $log)"
