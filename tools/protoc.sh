#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources. Args: <proto dir> <java out dir>
# Generates the Java classes of every .proto with Debian's protoc (3.21.12, as protobuf-java 3.21.12 wants).
set -euo pipefail
SRC=$1; OUT=$2; mkdir -p "$OUT"
command -v protoc >/dev/null || { echo "protoc not found: apt-get install protobuf-compiler libprotobuf-dev" >&2; exit 1; }
shopt -s nullglob; protos=("$SRC"/*.proto)
[ ${#protos[@]} -eq 0 ] || protoc -I"$SRC" -I/usr/include --java_out="$OUT" "${protos[@]}"
