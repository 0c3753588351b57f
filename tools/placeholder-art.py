#!/usr/bin/env python3
"""Writes the placeholder art: one small PNG per drawable the code names, each one solid shape
(a disc, or a full rectangle for backgrounds) in a colour taken from its name, so that different
pictures look different. Usage: placeholder-art.py OUT_DIR NAME..."""
import colorsys, hashlib, os, struct, sys, zlib

SIZE = 48


def png(rgba_rows):
    raw = b''.join(b'\0' + row for row in rgba_rows)
    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', SIZE, SIZE, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


def art(name):
    h = hashlib.md5(name.encode()).digest()
    r, g, b = (int(c * 255) for c in colorsys.hsv_to_rgb(h[0] / 255, 0.55 + h[1] / 1020, 0.6 + h[2] / 1020))
    fill, clear = bytes((r, g, b, 255)), bytes(4)
    rect = '_bg' in name
    c = (SIZE - 1) / 2
    return png([b''.join(fill if rect or (x - c) ** 2 + (y - c) ** 2 <= c * c else clear
                         for x in range(SIZE)) for y in range(SIZE)])


out = sys.argv[1]
os.makedirs(out, exist_ok=True)
for name in sys.argv[2:]:
    with open(os.path.join(out, name + '.png'), 'wb') as f:
        f.write(art(name))
