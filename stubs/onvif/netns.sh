#!/usr/bin/env bash
# Runs COMMAND inside a network namespace made for this run, joined by a veth pair to a second
# namespace where the stand-in ONVIF camera (CameraOnvif.java, at 10.77.0.2) answers WS-Discovery
# probes and the ONVIF calls. The machine's own interfaces are never used. Needs root and iproute2.
# Usage: stubs/onvif/netns.sh [CAMERA_OPTIONS... --] COMMAND [ARGS...]
#   (camera options: see CameraOnvif.java, e.g. --login admin --mdp 1234 --profil p1,1920x1080,...)
set -eu
camera=()
case "${1:-}" in --*)
    while [ $# -gt 0 ] && [ "$1" != -- ]; do camera+=("$1"); shift; done
    shift ;;
esac
ici=$(cd "$(dirname "$0")" && pwd)
R=onvif_r$$ C=onvif_c$$ journal=$(mktemp)
fin() {
    if [ -n "${cam:-}" ]; then kill "$cam" 2>/dev/null || true; fi
    ip netns del $R 2>/dev/null || true
    ip netns del $C 2>/dev/null || true
    rm -f "$journal"
}
trap fin EXIT
trap "exit 1" INT TERM
ip netns add $R
ip netns add $C
ip link add vr$$ netns $R type veth peer name vc$$ netns $C
ip -n $R link set lo up
ip -n $R addr add 10.77.0.1/24 dev vr$$
ip -n $R link set vr$$ up
ip -n $R route add 224.0.0.0/4 dev vr$$
ip -n $C link set lo up
ip -n $C addr add 10.77.0.2/24 dev vc$$
ip -n $C addr add 169.254.77.2/16 dev vc$$
ip -n $C link set vc$$ up
ip -n $C route add 224.0.0.0/4 dev vc$$
ip netns exec $C java "$ici/CameraOnvif.java" ${camera[@]+"${camera[@]}"} >"$journal" 2>&1 &
cam=$!
for _ in $(seq 60); do grep -q '^pret' "$journal" && break; sleep 0.5; done
grep -q '^pret' "$journal" || { cat "$journal" >&2; exit 1; }
ip netns exec $R "$@"
