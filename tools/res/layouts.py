"""Finds, for each layout the code inflates or sets, the views the code looks up in it and the types
it casts them to. Sources: ButterKnife *_ViewBinding classes, findViewById calls (placed by the
variable they are called on), databinding classes (root types). Used by gen_res.py."""
import os
import re
import zipfile

SRC = 'src/main/java'
ID = r'R2?[.$]id\.(\w+)'
LAYOUT_RE = re.compile(r'\bR2?[.$]layout\.(\w+)')
WIDGET_PKGS = ('android.widget.', 'android.view.', 'android.webkit.')

# abstract or interface types a lookup may be cast to, and a concrete view that is one
CONCRETE = {'ViewGroup': 'FrameLayout', 'AbsListView': 'ListView', 'AdapterView': 'ListView',
            'CompoundButton': 'CheckBox', 'AbsSeekBar': 'SeekBar', 'Checkable': 'CheckBox',
            'ViewParent': 'FrameLayout', 'AbsoluteLayout': 'FrameLayout', 'ViewAnimator': 'ViewFlipper'}
# subclass -> superclass among framework views, to pick the narrower of two casts
SUPER = {'TextView': 'View', 'ImageView': 'View', 'ViewGroup': 'View', 'ProgressBar': 'View',
         'SurfaceView': 'View', 'TextureView': 'View', 'Space': 'View', 'ViewStub': 'View',
         'Button': 'TextView', 'EditText': 'TextView', 'CheckedTextView': 'TextView',
         'AutoCompleteTextView': 'EditText', 'CompoundButton': 'Button', 'CheckBox': 'CompoundButton',
         'RadioButton': 'CompoundButton', 'Switch': 'CompoundButton', 'ToggleButton': 'CompoundButton',
         'ImageButton': 'ImageView', 'FrameLayout': 'ViewGroup', 'LinearLayout': 'ViewGroup',
         'RelativeLayout': 'ViewGroup', 'AbsListView': 'AdapterView', 'AdapterView': 'ViewGroup',
         'ListView': 'AbsListView', 'GridView': 'AbsListView', 'RadioGroup': 'LinearLayout',
         'ScrollView': 'FrameLayout', 'HorizontalScrollView': 'FrameLayout', 'SeekBar': 'AbsSeekBar',
         'AbsSeekBar': 'ProgressBar', 'RatingBar': 'AbsSeekBar', 'VideoView': 'SurfaceView',
         'WebView': 'AbsoluteLayout', 'AbsoluteLayout': 'ViewGroup', 'TableLayout': 'LinearLayout',
         'ConstraintLayout': 'ViewGroup', 'RecyclerView': 'ViewGroup', 'ViewPager': 'ViewGroup',
         'CardView': 'FrameLayout', 'NestedScrollView': 'FrameLayout', 'ViewFlipper': 'ViewAnimator',
         'ViewAnimator': 'FrameLayout', 'Spinner': 'AdapterView', 'GifImageView': 'ImageView',
         'AppCompatImageView': 'ImageView', 'AppCompatTextView': 'TextView', 'AppCompatEditText': 'EditText',
         'SwitchCompat': 'CompoundButton', 'AppCompatCheckBox': 'CheckBox', 'Toolbar': 'ViewGroup',
         'SmartRefreshLayout': 'ViewGroup', 'RoundedImageView': 'ImageView', 'CircleImageView': 'ImageView',
         'TabLayout': 'HorizontalScrollView', 'ViewPager2': 'ViewGroup', 'LottieAnimationView': 'ImageView'}
NOT_VIEWS = {'Object', 'String', 'Context', 'Activity', 'Dialog', 'Drawable', 'Bitmap', 'int',
             'boolean', 'long', 'float', 'double', 'void', 'Integer', 'Runnable', 'Animation'}


def ancestors(t):
    s = t.split('.')[-1].split('$')[-1]
    out = []
    while s in SUPER:
        s = SUPER[s]
        out.append(s)
    return out


def narrower(a, b):
    """Of two types cast to one view, the one that is the other's subclass (or a, if unrelated,
    unless a is only a framework base)."""
    if a is None or a == b:
        return b
    if b is None:
        return a
    sa, sb = a.split('.')[-1].split('$')[-1], b.split('.')[-1].split('$')[-1]
    if sb in ancestors(a):
        return a
    if sa in ancestors(b):
        return b
    if sa in ('View', 'ViewGroup'):
        return b
    if sb in ('View', 'ViewGroup'):
        return a
    # a custom class is most likely a subclass of the framework one
    if '.' in b and '.' not in a and not b.startswith(WIDGET_PKGS):
        return b
    return a


class Index:
    """Which class names exist: project sources, stubs, jars on the class path, android-all."""

    def __init__(self, root):
        self.classes = set()
        self.unknown = set()
        self.unresolved = set()
        for base in (os.path.join(root, SRC), os.path.join(root, 'stubs/java')):
            for d, _, fs in os.walk(base):
                for f in fs:
                    if f.endswith('.java') and f.count('.') == 1:
                        self.classes.add(os.path.relpath(os.path.join(d, f[:-5]), base).replace(os.sep, '.'))
        tc = os.path.join(root, 'target/classes')
        for d, _, fs in os.walk(tc):
            for f in fs:
                if f.endswith('.class') and '$' not in f:
                    self.classes.add(os.path.relpath(os.path.join(d, f[:-6]), tc).replace(os.sep, '.'))
        m2 = os.path.expanduser('~/.m2/repository/org/robolectric/android-all')
        for d, _, fs in os.walk(m2):
            for f in fs:
                if f.endswith('.jar'):
                    with zipfile.ZipFile(os.path.join(d, f)) as z:
                        for n in z.namelist():
                            if n.startswith(('android/widget/', 'android/view/', 'android/webkit/')) \
                                    and n.endswith('.class') and '$' not in n:
                                self.classes.add(n[:-6].replace('/', '.'))


class JavaFile:
    def __init__(self, path, text, index):
        self.path = path
        self.text = text
        self.index = index
        m = re.search(r'^\s*package\s+([\w.]+)\s*;', text, re.M)
        self.pkg = m.group(1) if m else ''
        self.imports = {}
        self.wild = []
        for m in re.finditer(r'^\s*import\s+([\w.]+?)(\.\*)?\s*;', text, re.M):
            if m.group(2):
                self.wild.append(m.group(1))
            else:
                self.imports[m.group(1).split('.')[-1]] = m.group(1)
        self.inner = set(re.findall(r'\b(?:class|interface)\s+(\w+)', text))
        self.outer = os.path.basename(path).split('.')[0]
        self.layouts = [(m.start(), m.group(1)) for m in LAYOUT_RE.finditer(text)]

    def qualify(self, t):
        if not t or not re.sub(r'<.*>', '', t).strip().split('.')[-1][:1].isupper():
            return None
        q = self._qualify(t)
        if q and not (q in self.index.classes or q.split('$')[0] in self.index.classes):
            self.index.unknown.add(q)
        return q

    def _qualify(self, t):
        """A type as written here -> a name LayoutInflater can make, or None if not a view."""
        t = re.sub(r'<.*>', '', t).strip()
        if not t or t in NOT_VIEWS or not t[0].isupper() and '.' not in t:
            return None
        first = t.split('.')[0]
        rest = t.split('.')[1:]
        if first in self.imports:
            q = self.imports[first]
        elif '.' in t and t[0].islower():
            q = t
            parts = t.split('.')
            for i in range(len(parts) - 1, 0, -1):
                if '.'.join(parts[:i]) in self.index.classes:
                    return '.'.join(parts[:i]) + '$' + '$'.join(parts[i:])
            return q
        elif first in self.inner and first != self.outer:
            q = self.pkg + '.' + self.outer + '$' + first
        elif self.pkg + '.' + first in self.index.classes:
            q = self.pkg + '.' + first
        else:
            q = None
            for p in ['android.widget', 'android.view', 'android.webkit'] + self.wild:
                if p + '.' + first in self.index.classes:
                    q = p + '.' + first
                    break
            if q is None:
                self.index.unresolved.add(first)
                return None
        if rest:
            q = q + '$' + '$'.join(rest)
        # imported nested class a.b.Outer.Inner
        parts = q.split('$')[0].split('.')
        for i in range(len(parts) - 1, 0, -1):
            if parts[i - 1][:1].isupper() and '.'.join(parts[:i]) in self.index.classes:
                q = '.'.join(parts[:i]) + '$' + '$'.join(parts[i:]) + (('$' + q.split('$', 1)[1]) if '$' in q else '')
                break
        return q

    def field_type(self, name):
        m = re.search(r'(?:^|[;{}(,]|\s)((?:[\w.]+)(?:<[^<>;=]*>)?)\s+' + re.escape(name) + r'\s*[;=,)]', self.text)
        if m and m.group(1) not in ('return', 'new', 'else', 'case', 'throw'):
            return m.group(1)
        return None

    def content_layout(self, pos=None):
        """The layout a bare findViewById here looks in."""
        cands = [(m.start(), m.group(1)) for m in re.finditer(
            r'(?:setContentView\s*\(\s*|return\s+|inflate\s*\(\s*[^;]*?)R2?[.$]layout\.(\w+)(?=[^;]*?(?:\bthis\b|;))', self.text)
            if 'setContentView' in m.group(0) or 'return' in m.group(0) or re.search(r',\s*this\b', self.text[m.end():m.end() + 40])]
        if not cands:
            cands = self.layouts
        if not cands:
            return None
        if pos is not None:
            before = [c for c in cands if c[0] < pos]
            if before:
                return before[-1][1]
        return cands[0][1]

    def var_layout(self, var, pos):
        """The layout assigned to (or set on) variable var last before pos (else first after)."""
        pat = re.compile(r'\b' + re.escape(var) + r'\s*(?:=(?!=)|\.setContentView\s*\(|\.inflate\s*\()([^;]*)')
        best = None
        after = None
        for m in pat.finditer(self.text):
            lm = LAYOUT_RE.search(m.group(1))
            if not lm:
                continue
            if m.start() < pos:
                best = lm.group(1)
            elif after is None:
                after = lm.group(1)
        return best or after

    def nearest_layout(self, pos):
        before = [l for p, l in self.layouts if p < pos]
        if before:
            return before[-1]
        return self.layouts[0][1] if self.layouts else None


FIND = re.compile(r'((?:(?:\w+(?:\(\))?)\s*\.\s*)*)(?:<\s*([\w.]+)\s*>\s*)?findViewById\s*\(\s*' + ID + r'\s*\)')


def scan(root):
    index = Index(root)
    views = {}      # layout -> {id: type or None}
    roots = {}      # layout -> root type
    where = {}      # layout -> set of files
    unplaced = []
    files = []
    for d, _, fs in os.walk(os.path.join(root, SRC)):
        for f in fs:
            if f.endswith('.java'):
                p = os.path.join(d, f)
                files.append(JavaFile(p, open(p, encoding='utf-8', errors='replace').read(), index))
    # a class and its piece files (A.java, A.N.java) read as one
    groups = {}
    for jf in sorted(files, key=lambda j: j.path):
        groups.setdefault(jf.pkg + '.' + jf.outer, []).append(jf)
    byname = {k: JavaFile(g[0].path, '\n'.join(j.text for j in g), index) for k, g in groups.items()}

    def add(layout, vid, typ):
        views.setdefault(layout, {}).setdefault(vid, []).append(typ)

    for jf in files:
        t = jf.text
        for _, l in jf.layouts:
            views.setdefault(l, {})
            where.setdefault(l, set()).add(jf.path)
        # root types: (Type) ...inflate(R.layout.x
        for m in re.finditer(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()\s]*?inflate\s*\([^;]*?R2?[.$]layout\.(\w+)', t):
            q = jf.qualify(m.group(1))
            if q:
                roots.setdefault(m.group(2), []).append(q)
        for m in FIND.finditer(t):
            recv = re.sub(r'\s', '', m.group(1)).rstrip('.')
            vid = m.group(3)
            typ = m.group(2)
            pre = t[max(0, m.start() - 200):m.start()]
            if not typ:
                c = re.search(r'\(\s*([A-Z][\w.]*(?:<[^>]*>)?)\s*\)\s*\(?\s*$', pre)
                if c:
                    typ = c.group(1)
            if not typ:
                c = re.search(r'([\w.]+(?:<[^<>=;]*>)?)\s+\w+\s*=\s*$', pre)
                if c and c.group(1) not in ('return', 'final'):
                    typ = c.group(1)
                else:
                    c = re.search(r'(?:this\.)?(\w+)\s*=\s*$', pre)
                    if c:
                        typ = jf.field_type(c.group(1))
            q = jf.qualify(typ) if typ else None
            last = recv.split('.')[-1] if recv else ''
            layout = None
            if recv in ('', 'this', 'getWindow()', 'getActivity()', 'requireActivity()', 'getDialog()'):
                layout = jf.content_layout(m.start())
            elif recv in ('getView()', 'requireView()'):
                layout = jf.var_layout('rootView', m.start()) or jf.var_layout('view', m.start()) or jf.content_layout(m.start())
            elif re.fullmatch(r'\w+', last):
                layout = jf.var_layout(last, m.start())
            if layout is None:
                layout = jf.nearest_layout(m.start())
            if layout is None:
                layout = byname[jf.pkg + '.' + jf.outer].content_layout()
            if layout is None:
                unplaced.append((jf.path, vid))
                continue
            add(layout, vid, q or 'android.view.View')
        # ButterKnife bindings
        if os.path.basename(jf.path).split('.')[0].endswith('_ViewBinding'):
            m = re.search(r'public\s+\w+_ViewBinding\s*\(\s*([\w.]+)\s+target', t)
            tname = m.group(1) if m else jf.outer[:-len('_ViewBinding')]
            target = byname.get(jf.pkg + '.' + tname) or byname.get(jf.imports.get(tname, ''))
            layout = None
            if target:
                b = re.search(r'ButterKnife\.bind\s*\(\s*this\s*(?:,\s*(\w+))?\s*\)', target.text)
                if b and b.group(1):
                    layout = target.var_layout(b.group(1), b.start())
                if not layout:
                    layout = target.content_layout(b.start() if b else None)
            if not layout:
                unplaced.append((jf.path, '*'))
                continue
            for m in re.finditer(r'(?:target\.(\w+)\s*=\s*)?Utils\.(findRequiredViewAsType|castView|findRequiredView|findOptionalViewAsType|findOptionalView)\s*\(\s*\w+\s*,\s*' + ID + r'\s*,[^;]*?(?:,\s*([\w.]+)\.class)?\s*\)\s*;', t):
                field, vid, cls = m.group(1), m.group(3), m.group(4)
                typ = cls or (target.field_type(field) if (field and target) else None)
                q = (jf.qualify(typ) if cls else target.qualify(typ)) if typ else None
                add(layout, vid, q or 'android.view.View')
    # databinding classes: layout name from the class name, root type from getRoot()
    db = os.path.join(root, SRC, 'com/telritra/android/maker/databinding')
    for f in sorted(os.listdir(db)):
        if not f.endswith('Binding.java'):
            continue
        name = re.sub(r'(?<!^)(?=[A-Z])', '_', f[:-len('Binding.java')]).lower()
        jf = JavaFile(os.path.join(db, f), open(os.path.join(db, f)).read(), index)
        m = re.search(r'public\s+([\w.]+)\s+getRoot', jf.text)
        views.setdefault(name, {})
        where.setdefault(name, set()).add(jf.path)
        if m:
            roots[name] = [jf.qualify(m.group(1))]
    hier = Hierarchy(root, index)

    def pick(types):
        best = None
        for t in types:
            if not t or not hier.is_view(t):
                continue
            if best is None or best in hier.chain(t)[1:]:
                best = t
            elif t in hier.chain(best):
                pass
            else:
                best = narrower(best, t)
        return best or 'android.view.View'
    views = {l: {i: pick(ts) for i, ts in v.items()} for l, v in views.items()}
    roots = {l: pick(ts) for l, ts in roots.items()}
    return views, roots, where, unplaced, hier


def _class_super(data):
    """Superclass name of a class file's bytes (a/b/C form), or None."""
    import struct
    n = struct.unpack('>H', data[8:10])[0]
    pool = [None] * n
    i, off = 1, 10
    while i < n:
        tag = data[off]
        if tag == 1:
            ln = struct.unpack('>H', data[off + 1:off + 3])[0]
            pool[i] = data[off + 3:off + 3 + ln].decode('utf-8', 'replace')
            off += 3 + ln
        elif tag in (7, 8, 16, 19, 20):
            pool[i] = ('ref', struct.unpack('>H', data[off + 1:off + 3])[0])
            off += 3
        elif tag == 15:
            off += 4
        elif tag in (3, 4, 9, 10, 11, 12, 17, 18):
            off += 5
        elif tag in (5, 6):
            off += 9
            i += 1
        else:
            return None
        i += 1
    sup = struct.unpack('>H', data[off + 4:off + 6])[0]
    if not sup:
        return None
    return pool[pool[sup][1]]


class Hierarchy:
    """Superclasses of view types, from project sources and class files on the class path."""

    def __init__(self, root, index):
        self.root = root
        self.index = index
        self.cache = {}
        self.jars = []
        m2 = os.path.expanduser('~/.m2/repository/org/robolectric/android-all')
        for d, _, fs in os.walk(m2):
            self.jars += [zipfile.ZipFile(os.path.join(d, f)) for f in fs if f.endswith('.jar')]

    def parent(self, q):
        if q in self.cache:
            return self.cache[q]
        res = None
        path = q.replace('.', '/')
        cf = os.path.join(self.root, 'target/classes', path + '.class')
        data = None
        if os.path.exists(cf):
            data = open(cf, 'rb').read()
        else:
            for z in self.jars:
                try:
                    data = z.read(path + '.class')
                    break
                except KeyError:
                    pass
        if data:
            s = _class_super(data)
            res = s.replace('/', '.') if s else None
        else:
            outer = q.split('$')[0]
            for base in (SRC, 'stubs/java'):
                p = os.path.join(self.root, base, outer.replace('.', '/') + '.java')
                if os.path.exists(p):
                    jf = JavaFile(p, open(p, encoding='utf-8', errors='replace').read(), self.index)
                    simple = q.split('$')[-1].split('.')[-1]
                    m = re.search(r'\bclass\s+' + simple + r'\b(?:\s*<[^{]*?>)?\s+extends\s+([\w.]+)', jf.text)
                    if m:
                        res = jf._qualify(m.group(1))
                    elif re.search(r'\b(?:class|interface|enum)\s+' + simple + r'\b', jf.text):
                        res = 'java.lang.Object'
                    break
        self.cache[q] = res
        return res

    def chain(self, q):
        out = []
        while q and q not in out and len(out) < 30:
            out.append(q)
            q = self.parent(q)
        return out

    def is_view(self, q):
        c = self.chain(q)
        return 'android.view.View' in c or c[-1] != 'java.lang.Object'
