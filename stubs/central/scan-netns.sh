#!/usr/bin/env bash
# STAND-IN: the network-scan job, run only inside a network namespace made here (needs root):
# a veth pair va (10.77.0.1) / vb (10.77.0.2) in namespace "centrale-scan"; the stand-in listens
# on 10.77.0.1:8443 and advertises itself by mDNS there; the program runs in the same namespace,
# so its scan (Connexion dialog, magnifier button) sees only these interfaces.
set -e
cd "$(dirname "$0")/../.."
NS=centrale-scan
DOSSIER=target/centrale-scan
mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt
ip netns add $NS
trap 'kill $(jobs -p) 2>/dev/null; ip netns del $NS' EXIT
ip netns exec $NS ip link set lo up
ip netns exec $NS ip link add va type veth peer name vb
ip netns exec $NS ip addr add 10.77.0.1/24 dev va
ip netns exec $NS ip addr add 10.77.0.2/24 dev vb
ip netns exec $NS ip link set va up
ip netns exec $NS ip link set vb up
mkdir -p $DOSSIER
ip netns exec $NS java -cp "target/classes:$(cat target/cp.txt)" standin.central.Centrale --port 8443 --dossier $DOSSIER \
    --ecoute 10.77.0.1 --mdns 10.77.0.1 "$@" &
sleep 4
ip netns exec $NS java -Duser.home=target/home-scan -Djavax.net.ssl.trustStore=$DOSSIER/trust.p12 \
    -Djavax.net.ssl.trustStorePassword=standin -cp "target/classes:$(cat target/cp.txt)" dranonor.MainPrincipal
