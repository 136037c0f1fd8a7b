#!/usr/bin/env bash
# Starts a local MariaDB on 127.0.0.1:3306 for the program and its tests, with the user and
# password that FinanceiroProperties writes by default (root / SENHA_AQUI). Its data lives in
# .mariadb/, which git ignores. Running it again while the server answers does nothing.
set -e
cd "$(dirname "$0")"
dados="$PWD/.mariadb"
responde() { (exec 3<>/dev/tcp/127.0.0.1/3306) 2>/dev/null; }

if [ ! -x /usr/sbin/mariadbd ]; then
	apt-get update -q
	DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi
responde && exit 0

if [ ! -d "$dados/mysql" ]; then
	mariadb-install-db --no-defaults --user=root --datadir="$dados" > /dev/null
fi
/usr/sbin/mariadbd --no-defaults --user=root --datadir="$dados" --bind-address=127.0.0.1 \
	--port=3306 --socket="$dados/mariadb.sock" --pid-file="$dados/mariadb.pid" \
	--character-set-server=utf8mb4 > "$dados/mariadb.log" 2>&1 &
for i in $(seq 60); do responde && break; sleep 1; done
responde || { cat "$dados/mariadb.log"; exit 1; }
mariadb --no-defaults --socket="$dados/mariadb.sock" -uroot -e \
	"ALTER USER root@localhost IDENTIFIED VIA mysql_native_password USING PASSWORD('SENHA_AQUI') OR unix_socket"
