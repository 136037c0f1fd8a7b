#!/usr/bin/env bash
# Builds the program and runs its tests on this machine: the local MariaDB (mariadb-local.sh), Xvfb
# for the screens and a CUPS PDF printer (it writes to ~/PDF) for Imprimir, each installed with
# apt-get and started when missing.
set -e
cd "$(dirname "$0")"
bash mariadb-local.sh
if ! command -v xvfb-run > /dev/null || ! command -v lpr > /dev/null || [ ! -e /usr/lib/cups/backend/cups-pdf ]; then
	apt-get update -q
	DEBIAN_FRONTEND=noninteractive apt-get install -y -q xvfb cups cups-bsd printer-driver-cups-pdf
fi
pgrep -x cupsd > /dev/null || cupsd
for i in $(seq 20); do lpstat -r > /dev/null 2>&1 && break; sleep 0.5; done
lpstat -v PDF > /dev/null 2>&1 || lpadmin -p PDF -v cups-pdf:/ -E -P /usr/share/ppd/cups-pdf/CUPS-PDF_opt.ppd
lpoptions -d PDF > /dev/null
xvfb-run -a mvn -B test
