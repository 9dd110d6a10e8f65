#!/usr/bin/env python3
"""Generates src/main/res (and src/main/assets/fonts) from the code: every resource name that the
code (R, R2, R$) and the decompiled R tables name gets a plain working resource; public.xml keeps
the tables' numbers. Run from the repository root: python3 tools/res/gen_res.py
(after `mvn -q -B generate-sources`, which unpacks the AARs that the layout scan reads)."""
import colorsys
import hashlib
import os
import re
import shutil
import struct
import sys
import wave
import zlib
from xml.sax.saxutils import escape

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import layouts  # noqa: E402

ROOT = os.getcwd()
RES = 'src/main/res'
JAVA = 'src/main/java'
APP = 'com.telritra.android.maker'
TABLES = {  # decompiled R tables: type -> files (a table and its pieces)
    'anim': ['com/telritra/android/maker/R$anim.java'],
    'raw': ['com/telritra/android/maker/R$raw.java'],
    'id': ['com/telritra/android/teacher/R$id.java', 'com/telritra/android/teacher/R$id.2.java',
           'com/telritra/android/teacher/R$id.3.java'],
    'drawable': ['com/telritra/android/teacher/R$drawable.java'] +
                ['com/telritra/android/teacher/R$drawable.%d.java' % i for i in range(2, 8)],
    'string': ['com/umeng/umcrash/R$string.java'],
}
XMLNS = 'xmlns:android="http://schemas.android.com/apk/res/android"'


def write(path, data):
    path = os.path.join(ROOT, path)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    mode = 'wb' if isinstance(data, bytes) else 'w'
    with open(path, mode) as f:
        f.write(data)


def sources():
    for d, _, fs in os.walk(os.path.join(ROOT, JAVA)):
        for f in sorted(fs):
            if f.endswith(('.java', '.kt')):
                p = os.path.join(d, f)
                yield p, open(p, encoding='utf-8', errors='replace').read()


def code_names():
    """type -> names the code uses through the app's R (R, R2, R$type, qualified or not)."""
    names = {}
    pat = re.compile(r'(?<![\w$])((?:[a-z]\w*\.)+)?R2?\s*[.$]\s*(\w+)\s*\.\s*(\w+)')
    for p, t in sources():
        if '/R$' in p:
            continue
        for m in pat.finditer(t):
            if m.group(1) and m.group(1) != APP + '.' or m.group(3) == 'class':
                continue
            names.setdefault(m.group(2), set()).add(m.group(3))
    return names


def tables():
    """type -> {name: number} from the decompiled R tables."""
    out = {}
    for typ, files in TABLES.items():
        for f in files:
            p = os.path.join(ROOT, JAVA, f)
            if not os.path.exists(p):
                continue
            for m in re.finditer(r'\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', open(p).read()):
                out.setdefault(typ, {})[m.group(1)] = int(m.group(2), 0)
    return out


def library_names():
    """type -> names the AARs' res/ define (those need no resource of ours)."""
    out = {}
    aar = os.path.join(ROOT, 'target/aar')
    for d in sorted(os.listdir(aar)) if os.path.isdir(aar) else []:
        res = os.path.join(aar, d, 'res')
        if not os.path.isdir(res):
            continue
        for sub in os.listdir(res):
            typ = sub.split('-')[0]
            for f in os.listdir(os.path.join(res, sub)):
                if typ == 'values':
                    t = open(os.path.join(res, sub, f), encoding='utf-8').read()
                    for m in re.finditer(r'<(item|string|color|dimen|style|attr|bool|integer|drawable|'
                                         r'declare-styleable|string-array|array|integer-array|plurals|'
                                         r'public|fraction)\b([^>]*)>', t):
                        nm = re.search(r'\bname="([^"]+)"', m.group(2))
                        if not nm:
                            continue
                        kind = m.group(1)
                        if kind == 'item':
                            tm = re.search(r'\btype="(\w+)"', m.group(2))
                            kind = tm.group(1) if tm else None
                        elif kind == 'public':
                            continue
                        if kind in ('string-array', 'integer-array'):
                            kind = 'array'
                        if kind:
                            out.setdefault(kind, set()).add(nm.group(1).replace('.', '_'))
                    for m in re.finditer(r'android:id="@\+id/(\w+)"', t):
                        out.setdefault('id', set()).add(m.group(1))
                else:
                    out.setdefault(typ, set()).add(f.split('.')[0])
                    if typ in ('layout', 'menu'):
                        t = open(os.path.join(res, sub, f), encoding='utf-8', errors='replace').read()
                        for m in re.finditer(r'@\+id/(\w+)', t):
                            out.setdefault('id', set()).add(m.group(1))
    return out


# ---------------------------------------------------------------- colours and images

def colour(name, light=0.82, sat=0.55):
    """A colour of its own for each name (hue from the name's hash)."""
    h = int(hashlib.md5(name.encode()).hexdigest()[:6], 16)
    hue = (h % 360) / 360.0
    r, g, b = colorsys.hls_to_rgb(hue, light, sat)
    return int(r * 255), int(g * 255), int(b * 255)


def hexcol(rgb, alpha=255):
    return '#%02x%02x%02x%02x' % ((alpha,) + tuple(rgb))


def png(rgb, size=16):
    """A size x size PNG of one solid colour."""
    def chunk(kind, data):
        c = struct.pack('>I', len(data)) + kind + data
        return c + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)
    raw = b''.join(b'\x00' + bytes(rgb) * size for _ in range(size))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0)) +
            chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


def gif(rgb, size=16):
    """A size x size one-frame GIF of one solid colour (LZW data of a single-colour image)."""
    out = b'GIF89a' + struct.pack('<HHBBB', size, size, 0x80, 0, 0)
    out += bytes(rgb) + b'\x00\x00\x00'
    out += b'\x21\xf9\x04\x00\x0a\x00\x00\x00'  # graphic control: 0.1 s a frame
    out += b'\x2c' + struct.pack('<HHHHB', 0, 0, size, size, 0)
    # LZW, minimum code size 2: clear(4), then literal 0s, a clear after every two keeps the code width at 3 bits
    codes = []
    n = size * size
    while n > 0:
        codes.append(4)
        k = min(n, 2)
        codes += [0] * k
        n -= k
    codes.append(5)
    bits, nbits, data = 0, 0, bytearray()
    for c in codes:
        bits |= c << nbits
        nbits += 3
        while nbits >= 8:
            data.append(bits & 0xff)
            bits >>= 8
            nbits -= 8
    if nbits:
        data.append(bits & 0xff)
    out += b'\x02'
    for i in range(0, len(data), 255):
        blk = data[i:i + 255]
        out += bytes([len(blk)]) + bytes(blk)
    return out + b'\x00\x3b'


def wav(seconds=0.2, rate=8000):
    """A short quiet 8-bit mono PCM tone."""
    import io
    import math
    buf = io.BytesIO()
    w = wave.open(buf, 'wb')
    w.setnchannels(1)
    w.setsampwidth(1)
    w.setframerate(rate)
    w.writeframes(bytes(128 + int(20 * math.sin(2 * math.pi * 440 * i / rate)) for i in range(int(seconds * rate))))
    w.close()
    return buf.getvalue()


# ---------------------------------------------------------------- per kind

ANDROID_SIMPLE = ('android.widget.', 'android.view.', 'android.webkit.')
SCROLLS = ('ScrollView', 'HorizontalScrollView', 'NestedScrollView')


def concrete(q):
    """A framework type the code casts to that cannot be made (abstract) -> a concrete one."""
    simple = q.split('.')[-1]
    if q.startswith('android.') and simple in layouts.CONCRETE:
        return 'android.widget.' + layouts.CONCRETE[simple]
    return q


def tag_of(q):
    if q.startswith(ANDROID_SIMPLE) and q.count('.') == 2 and '$' not in q:
        return q.split('.')[-1]
    return q


def view_xml(vid, q, hier, indent='    '):
    q = concrete(q)
    if q == 'android.view.View':  # looked up only as a View: a word shows it and where to click
        q = 'android.widget.TextView'
    simple = q.split('.')[-1].split('$')[-1]
    attrs = ['android:id="@+id/%s"' % vid, 'android:layout_width="wrap_content"',
             'android:layout_height="wrap_content"']
    chain = [c.split('.')[-1] for c in hier.chain(q)]
    if 'TextView' in chain and 'EditText' not in chain:
        attrs.append('android:text="%s"' % escape(vid.replace('_', ' ')))
    elif 'EditText' in chain:
        attrs.append('android:hint="%s"' % escape(vid.replace('_', ' ')))
    if '$' in q:
        return '%s<view class="%s" %s/>' % (indent, q, ' '.join(attrs))
    return '%s<%s %s/>' % (indent, tag_of(q), ' '.join(attrs))


def gen_layouts(names, hier, views, roots):
    out = {}
    for name in sorted(names):
        vs = views.get(name, {})
        root = concrete(roots.get(name) or 'android.widget.LinearLayout')
        rchain = [c.split('.')[-1] for c in hier.chain(root)]
        is_group = 'ViewGroup' in rchain or root not in hier.index.classes
        if not is_group and vs:
            root = 'android.widget.LinearLayout'
            rchain = ['LinearLayout']
        rtag = tag_of(root) if '$' not in root else 'view'
        extra = ' class="%s"' % root if rtag == 'view' else ''
        orient = ' android:orientation="vertical"' if rchain[0] == 'LinearLayout' else ''
        lines = ['<?xml version="1.0" encoding="utf-8"?>',
                 '<%s %s%s android:layout_width="match_parent" android:layout_height="match_parent"%s>'
                 % (rtag, XMLNS, extra, orient)]
        inner = [view_xml(i, q, hier) for i, q in sorted(vs.items())]
        if rchain[0] in SCROLLS and inner:
            lines.append('    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" '
                         'android:orientation="vertical">')
            lines += ['    ' + l for l in inner]
            lines.append('    </LinearLayout>')
        else:
            lines += inner
        if is_group:
            lines.append('</%s>' % rtag)
        else:
            lines[-1] = lines[-1][:-1] + '/>'
        out[name] = '\n'.join(lines) + '\n'
    return out


ANIM_KIND = [  # (words in the name, animation) in order of precedence
    (('rotate',), '<rotate %s android:fromDegrees="0" android:toDegrees="360" android:pivotX="50%%" '
                  'android:pivotY="50%%" android:duration="600"/>'),
    (('shake',), '<translate %s android:fromXDelta="-10" android:toXDelta="10" android:duration="60" '
                 'android:repeatCount="5" android:repeatMode="reverse"/>'),
    (('slide_in_from_left', 'slide_in_left'), '<translate %s android:fromXDelta="-100%%p" android:toXDelta="0" android:duration="300"/>'),
    (('slide_out_from_left', 'slide_out_left'), '<translate %s android:fromXDelta="0" android:toXDelta="-100%%p" android:duration="300"/>'),
    (('slide_in_from_right',), '<translate %s android:fromXDelta="100%%p" android:toXDelta="0" android:duration="300"/>'),
    (('slide_out_from_right',), '<translate %s android:fromXDelta="0" android:toXDelta="100%%p" android:duration="300"/>'),
    (('slide_in', 'slide_int'), '<translate %s android:fromYDelta="100%%p" android:toYDelta="0" android:duration="300"/>'),
    (('slide_out',), '<translate %s android:fromYDelta="0" android:toYDelta="100%%p" android:duration="300"/>'),
    (('back_down',), '<translate %s android:fromYDelta="0" android:toYDelta="50%%" android:duration="300"/>'),
    (('back',), '<translate %s android:fromYDelta="-20%%" android:toYDelta="0" android:duration="300"/>'),
    (('alpha_out', 'fade_out', '_out'), '<alpha %s android:fromAlpha="1.0" android:toAlpha="0.0" android:duration="300"/>'),
    (('scale_transparent',), None),
    (('zoom', 'scale', 'star', 'font', 'flash'), '<scale %s android:fromXScale="0.5" android:toXScale="1.0" '
                                                  'android:fromYScale="0.5" android:toYScale="1.0" android:pivotX="50%%" '
                                                  'android:pivotY="50%%" android:duration="300"/>'),
    ((), '<alpha %s android:fromAlpha="0.0" android:toAlpha="1.0" android:duration="300"/>'),
]


def anim_xml(name):
    for words, body in ANIM_KIND:
        if not words or any(w in name for w in words):
            if body is None:  # scale up while fading out
                return ('<?xml version="1.0" encoding="utf-8"?>\n<set %s>\n'
                        '    <scale android:fromXScale="1.0" android:toXScale="1.5" android:fromYScale="1.0" '
                        'android:toYScale="1.5" android:pivotX="50%%" android:pivotY="50%%" android:duration="300"/>\n'
                        '    <alpha android:fromAlpha="1.0" android:toAlpha="0.0" android:duration="300"/>\n</set>\n' % XMLNS)
            return '<?xml version="1.0" encoding="utf-8"?>\n' + (body % XMLNS) + '\n'


CLICK_TIPS = [  # JSON key, shown name, prefix of the drawable names of its tips
    ('color', 'Colour', 'click_tips_click_'), ('number', 'Number', 'click_tips_number_'),
    ('letter', 'Letter', 'click_tips_letter_'), ('basics', 'Basics', 'click_tips_drag_must_'),
    ('icon', 'Icon', 'click_tips_icon_'), ('flickerColor', 'Flicker colour', 'click_tips_click_'),
    ('mustColor', 'Colour', 'click_tips_must_click_'), ('mustNumber', 'Number', 'click_tips_must_click_number'),
    ('mustLetter', 'Letter', 'click_tips_must_click_letter'), ('mustBasics', 'Basics', 'must_click_click_tips_drag_must_'),
    ('mustIcon', 'Icon', 'must_icon_'), ('mustDialogue', 'Dialogue', 'must_icon_dialogue_'),
    ('mustOrder', 'Order', 'must_point_doubt'),
]


def click_tips_json(drawables):
    import json
    out = {}
    for key, title, prefix in CLICK_TIPS:
        tips = []
        for n in sorted(drawables):
            if not n.startswith(prefix) or n.endswith('_small'):
                continue
            if prefix == 'click_tips_click_' and ('number' in n or 'letter' in n):
                continue
            if prefix == 'must_icon_' and 'dialogue' in n:
                continue
            if prefix == 'click_tips_must_click_' and ('number' in n or 'letter' in n):
                continue
            small = n + '_small' if n + '_small' in drawables else n
            tips.append({'type': len(tips) + 1, 'name': n[len(prefix):].strip('_').replace('_', ' ') or title,
                         'resAnimal': n + '.zip', 'resBigIcon': n, 'resSmallIcon': small})
            if len(tips) == 8:
                break
        out[key] = {'name': title, 'row': 2, 'tips': tips}
    return json.dumps(out, ensure_ascii=False, indent=1) + '\n'


TRAIN_TYPE = {'trainType': [{'resourceId': i, 'code': str(i), 'name': n} for i, n in
                            enumerate(['Attention', 'Memory', 'Language', 'Logic'], 1)]}
PAY_TYPE = {'payTypeList': [{'payTypeId': i, 'payTypeName': n} for i, n in
                            enumerate(['无', '有用余', '有一一', '一一余', '一用余', '有一余', '有用一'], 1)]}

STRINGS = {'bad_network': 'Network unavailable, please try again',
           'clean_typing_tips': 'Clear all typed text?', 'commit_tips': 'Submit now?',
           'draw_redo_tips': 'Clear the drawing and start again?', 'error_qrcode': 'Not a valid QR code',
           'exit_draw_tips': 'Leave drawing? Unsaved strokes are lost.',
           'exit_typing_tips': 'Leave typing? Unsaved text is lost.', 'get_message_code': 'Get code',
           'no_permission': 'Permission denied', 'submit_draw_tips': 'Submit this drawing?',
           'toast_compress_failure': 'Compressing failed', 'toast_create_success': 'Created',
           'toast_delete_success': 'Deleted', 'toast_get_student_failure': 'Could not load students',
           'toast_no_picture': 'No picture chosen', 'toast_out_total_count': 'Too many items',
           'toast_upload_success': 'Uploaded', 'toast_wait_commit': 'Submitting…',
           'toast_wait_create': 'Creating…', 'toast_wait_delete': 'Deleting…', 'toast_wait_login': 'Logging in…'}
COLOURS = {'white': '#ffffffff', 'transparent': '#00000000', 'fullyTransparent': '#00000000',
           'semitransparent': '#80000000', 'C0': '#ff000000', 'C1': '#ff1a1a1a', 'C2': '#ff333333',
           'C3': '#ff666666', 'C5': '#ff222222', 'C73': '#ff737373', 'C8': '#ff888888', 'C8b': '#ff8b8b8b',
           'CF2': '#fff2f2f2', 'disabled_gray': '#ffbdbdbd', 'tab_selected': '#ff1e6fd9',
           'tab_unselected': '#ff757575', 'color_indicator_selected': '#ff1e6fd9',
           'color_indicator_normal': '#ffbdbdbd', 'color_indicator_line': '#ff1e6fd9',
           'login_tab_font_unselected': '#ff757575', 'login_main_color': '#ff1e6fd9',
           'color_member_user': '#ffc68a00', 'right_icon': '#ff2e7d32',
           'color_font_item_theme_title': '#ff333333', 'circle_avatar_man': '#ff90caf9',
           'circle_avatar_woman': '#fff48fb1'}
STYLES = [
    ('CustomDialog', 'android:Theme.Dialog', {'android:windowNoTitle': 'true', 'android:windowBackground': '@android:color/transparent'}),
    ('MyDialogStyle', 'android:Theme.Dialog', {'android:windowNoTitle': 'true', 'android:windowBackground': '@android:color/transparent', 'android:backgroundDimEnabled': 'true'}),
    ('loading_dialog', 'android:Theme.Dialog', {'android:windowNoTitle': 'true', 'android:windowBackground': '@android:color/transparent', 'android:windowIsFloating': 'true'}),
    ('recording_dialog', 'android:Theme.Dialog', {'android:windowNoTitle': 'true', 'android:windowBackground': '@android:color/transparent', 'android:backgroundDimEnabled': 'false'}),
    ('picture_WeChat_style', 'Theme.AppCompat.Light.NoActionBar', {}),
]
ARRAYS = {'difficulty_list': ['1|Easy', '2|Medium', '3|Hard'],
          'has_narrate_list': ['1|With narration', '0|Without narration']}
STYLEABLES = {
    'GuideBar': [('bar_background', 'reference|color'), ('bar_layout', 'reference'), ('centerText', 'string|reference'),
                 ('centerTextColor', 'color|reference'), ('leftTabText', 'string|reference'),
                 ('otherTabText', 'string|reference'), ('rightOtherText', 'string|reference'),
                 ('rightOtherTextColor', 'color|reference'), ('rightTabText', 'string|reference'),
                 ('rightText', 'string|reference'), ('rightTextColor', 'color|reference')],
    'StudentInfoWidget': [('infoText', 'string|reference'), ('infoTextColor', 'color|reference'),
                          ('info_background', 'reference|color'), ('isShowChange', 'boolean'),
                          ('isShowInfoText', 'boolean'), ('studentNameColor', 'color|reference')],
}
DIMEN = re.compile(r'^[MF](\d+)$')


def gif_names(drawables):
    """Drawables the code loads as GIF (GifDrawable, Glide asGif, GifImageView) or named so."""
    out = {n for n in drawables if 'gif' in n.split('_') or n.startswith('gif') or n.endswith('gif')}
    for _, t in sources():
        for m in re.finditer(r'[^;]*(?:GifDrawable|asGif|[Gg]if)[^;]*;', t):
            out |= set(re.findall(r'R2?[.$]drawable\.(\w+)', m.group(0)))
    return out & drawables


def state_names(drawables):
    """Drawables set on views whose checked/selected/pressed state the code changes."""
    return {n for n in drawables if 'selector' in n or n.endswith(('_sel', '_select', '_selected'))}


def selector_xml(name):
    on, off = colour(name + ':on', 0.55, 0.7), colour(name, 0.88, 0.4)
    items = ''.join('    <item android:state_%s="true"><shape><solid android:color="%s"/></shape></item>\n'
                    % (s, hexcol(on)) for s in ('checked', 'selected', 'pressed'))
    return ('<?xml version="1.0" encoding="utf-8"?>\n<selector %s>\n%s    <item><shape><solid android:color="%s"/>'
            '</shape></item>\n</selector>\n' % (XMLNS, items, hexcol(off)))


def values_file(lines):
    return '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join('    %s\n' % l for l in lines) + '</resources>\n'


def main():
    os.chdir(ROOT)
    names = code_names()
    tbl = tables()
    lib = library_names()
    views, roots, _, unplaced, hier = layouts.scan(ROOT)

    def own(kind):
        return (names.get(kind, set()) | set(tbl.get(kind, {}))) - lib.get(kind, set())

    for d in ('layout', 'drawable', 'mipmap', 'anim', 'raw'):
        shutil.rmtree(os.path.join(RES, d), ignore_errors=True)
    for f in os.listdir(os.path.join(RES, 'values')):
        os.remove(os.path.join(RES, 'values', f))

    # layouts: the code's names and the databinding classes' names
    lay = names.get('layout', set()) | {n for n in views if n in roots} | set(
        n for n in views if os.path.exists(os.path.join(JAVA, 'com/telritra/android/maker/databinding',
                                                           ''.join(p.title() for p in n.split('_')) + 'Binding.java')))
    for n, x in gen_layouts(lay, hier, views, roots).items():
        write(os.path.join(RES, 'layout', n + '.xml'), x)
    in_layouts = {i for n in lay for i in views.get(n, {})}

    # drawables: an image where the code or data sets them, a colour for table-only names
    code_d = names.get('drawable', set())
    literals = set()
    for _, t in sources():
        literals |= set(re.findall(r'"([a-z]\w*)"', t))
    table_d = set(tbl.get('drawable', {}))
    tips = click_tips_json(table_d)
    data_d = (literals & table_d) | {n for n in literals if n.startswith('click_tips_')} | set(
        re.findall(r'"resSmallIcon": "(\w+)"|"resBigIcon": "(\w+)"', tips) and
        [x for p in re.findall(r'"res(?:Small|Big)Icon": "(\w+)"', tips) for x in [p]])
    shown = (code_d | data_d) - lib.get('drawable', set())
    gifs = gif_names(shown)
    states = state_names(shown) - gifs
    for n in sorted(shown):
        if n in gifs:
            write(os.path.join(RES, 'drawable', n + '.gif'), gif(colour(n, 0.6, 0.7)))
        elif n in states:
            write(os.path.join(RES, 'drawable', n + '.xml'), selector_xml(n))
        else:
            write(os.path.join(RES, 'drawable', n + '.png'), png(colour(n)))
    for n in sorted(names.get('mipmap', set()) - lib.get('mipmap', set())):
        write(os.path.join(RES, 'mipmap', n + '.png'), png(colour(n, 0.7, 0.6)))
    values = {}
    values['drawables'] = ['<drawable name="%s">%s</drawable>' % (n, hexcol(colour(n)))
                           for n in sorted(own('drawable') - shown)]

    for n in sorted(own('anim')):
        write(os.path.join(RES, 'anim', n + '.xml'), anim_xml(n))

    import json
    for n in sorted(own('raw')):
        if n == 'click_tips':
            write(os.path.join(RES, 'raw', n + '.json'), tips)
        elif n == 'train_type':
            write(os.path.join(RES, 'raw', n + '.json'), json.dumps(TRAIN_TYPE, ensure_ascii=False) + '\n')
        elif n == 'pay_type':
            write(os.path.join(RES, 'raw', n + '.json'), json.dumps(PAY_TYPE, ensure_ascii=False) + '\n')
        else:
            write(os.path.join(RES, 'raw', n + '.wav'), wav())

    values['strings'] = ['<string name="%s">%s</string>' % (n, escape(STRINGS.get(n, n.replace('_', ' ').capitalize())))
                         for n in sorted(own('string'))]
    values['colors'] = ['<color name="%s">%s</color>' % (n, COLOURS.get(n) or hexcol(
        colour(n, 0.88 if n.endswith('bg') else 0.3, 0.5))) for n in sorted(own('color'))]
    dimens = []
    for n in sorted(own('dimen')):
        m = DIMEN.match(n)
        v = int(m.group(1)) if m else 24
        dimens.append('<dimen name="%s">%s%s</dimen>' % (n, ('%g' % (v / 2.0)), 'sp' if n.startswith('F') else 'dp'))
    values['dimens'] = dimens
    styles = []
    for n, parent, items in STYLES:
        styles.append('<style name="%s" parent="%s">%s</style>' % (n, parent, ''.join(
            '<item name="%s">%s</item>' % kv for kv in items.items())))
    values['styles'] = styles
    values['arrays'] = ['<string-array name="%s">%s</string-array>' % (n, ''.join(
        '<item>%s</item>' % escape(i) for i in ARRAYS.get(n, ['1|' + n]))) for n in sorted(own('array'))]
    attrs = ['<attr name="%s" format="reference"/>' % n for n in sorted(own('attr'))]
    styleable = {}
    for s in names.get('styleable', set()):
        if '_' in s and s.split('_')[0] in STYLEABLES or s in STYLEABLES:
            continue
        styleable.setdefault(s.split('_')[0], set())
    for s, at in sorted(STYLEABLES.items()):
        used = {x[len(s) + 1:] for x in names.get('styleable', set()) if x.startswith(s + '_')}
        fm = dict(at)
        attrs.append('<declare-styleable name="%s">%s</declare-styleable>' % (s, ''.join(
            '<attr name="%s" format="%s"/>' % (a, fm.get(a, 'string|reference')) for a in sorted(used | set(fm)))))
    values['attrs'] = attrs
    # ids the layouts do not define, and every id in a public table (aapt checks public before layouts)
    ids = ((names.get("id", set()) - in_layouts - lib.get("id", set())) | set(tbl.get("id", {})))
    values['ids'] = ['<item type="id" name="%s"/>' % n for n in sorted(ids)]
    pub = []
    # aapt v1 requires attr to be the first type (0x01): anim's numbers (0x7f01....) cannot be kept
    for kind in sorted(set(tbl) - {'anim'}):
        for n, v in sorted(tbl[kind].items(), key=lambda kv: kv[1]):
            pub.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, n, v))
    values['public'] = pub
    for k, lines in values.items():
        if lines:
            write(os.path.join(RES, 'values', k + '.xml'), values_file(lines))

    # fonts the code loads from assets: a copy of one the machine has
    font = '/usr/share/fonts/truetype/dejavu/DejaVuSansMono.ttf'
    for _, t in sources():
        for f in re.findall(r'"(fonts/[\w.]+\.ttf)"', t):
            dst = os.path.join('src/main/assets', f)
            if not os.path.exists(dst) and os.path.exists(font):
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copyfile(font, dst)
    print('layouts %d (views %d), drawables %d shown (%d gif, %d selectors) + %d colour, mipmaps %d, anims %d, raw %d, '
          'ids only %d, public %d; views not placed: %s' % (
              len(lay), sum(len(views.get(n, {})) for n in lay), len(shown), len(gifs), len(states),
              len(values['drawables']), len(names.get('mipmap', set())), len(own('anim')), len(own('raw')),
              len(ids), len(pub), sorted({os.path.basename(p) for p, _ in unplaced})))
    unknown = sorted(q for q in hier.index.unknown if any(q in v.values() for v in views.values()))
    print('view classes named in layouts that no source or jar holds: %s' % unknown)


if __name__ == '__main__':
    main()
