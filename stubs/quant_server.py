# Stands in for the provider's data server, for tests and tries.
# Usage: python3 stubs/quant_server.py PORT USERNAME PASSWORD  (PORT 0 picks a free port)
import csv
import json
import sys
import uuid
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlparse

KEYS = ["dataitemid", "dataname", "productname", "unit", "updatecyclename", "timemarkname"]
ITEMS, VALUES, TOKENS = {}, {}, set()
with open(sys.path[0] + "/data.csv", encoding="utf-8") as f:
    for row in csv.reader(f):
        if len(row) == 6:
            ITEMS[row[0]] = dict(zip(KEYS, [int(row[0])] + row[1:]))
        elif len(row) == 3:
            VALUES.setdefault(row[0], {})[row[1]] = float(row[2])


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        if url.path == "/quantapi/v1/gettoken":
            if q.get("username") == sys.argv[2] and q.get("password") == sys.argv[3]:
                token = uuid.uuid4().hex
                TOKENS.add(token)
                result = {"code": 0, "msg": "ok", "data": token}
            else:
                result = {"code": 1, "msg": "wrong username or password"}
        elif url.path == "/quantapi/v1/getdata":
            item = q.get("dataitemid")
            if q.get("token") not in TOKENS:
                result = {"code": 2, "msg": "invalid token"}
            elif item not in ITEMS:
                result = {"code": 3, "msg": "unknown dataitemid"}
            else:
                start, end = q.get("startdate", ""), q.get("enddate", "")
                values = {d: v for d, v in VALUES.get(item, {}).items() if start <= d <= end}
                result = {"code": 0, "msg": "ok", "data": {"dataitem": ITEMS[item], "values": values}}
        else:
            self.send_error(404)
            return
        body = json.dumps(result, ensure_ascii=False).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.end_headers()
        self.wfile.write(body)


server = HTTPServer(("localhost", int(sys.argv[1])), Handler)
print("listening on port %d" % server.server_address[1], flush=True)
server.serve_forever()
