# Stand-in for the Twitter API; usage: twitter_api.py PORT TOKEN
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer

SETTINGS = b'{"sleep_time":{"start_time":0,"end_time":0},"language":"en","screen_name":"user","allow_dms_from":"all"}'


class Handler(BaseHTTPRequestHandler):
    def do_GET(self, reply=SETTINGS):
        ok = 'oauth_token="%s"' % sys.argv[2] in self.headers.get("Authorization", "")
        self.send_response(200 if ok else 401)
        self.end_headers()
        self.wfile.write(reply if ok else b"")
        return ok

    def do_POST(self):
        if self.do_GET(b"{}"):
            print(self.rfile.read(int(self.headers["Content-Length"])).decode(), flush=True)


HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
