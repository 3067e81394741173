#!/usr/bin/env python3
"""Unpacks the AARs' classes, links their resources and the app's with aapt2 into the one resource
package Robolectric loads, keeping the ids of the committed R classes (run by Maven from the repo root)."""
import glob, os, re, shutil, subprocess, sys, zipfile

T = 'target'
COMMITTED = ['org/sytenia/talkroom', 'androidx/cardview', 'com/belvelor']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
GEN = T + '/generated-sources/r'
OUT = T + '/android'


def aapt2(*args):
    subprocess.run(['aapt2', *args], check=True)


def unpack(aar, classes):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with zipfile.ZipFile(z.open(name)) as jar:
                    jar.extractall(classes, [n for n in jar.namelist() if not n.endswith('module-info.class')
                                             and n != 'META-INF/MANIFEST.MF'])
        names = z.namelist()
        package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
        has_symbols = 'R.txt' in names and z.read('R.txt').strip()
        if not any(n.startswith('res/') and not n.endswith('/') for n in names):
            return package, None, has_symbols
        flat = f'{OUT}/aars/{os.path.basename(aar)}.zip'
        if not os.path.exists(flat) or os.path.getmtime(flat) < os.path.getmtime(aar):
            res = f'{OUT}/aars/{os.path.basename(aar)}'
            shutil.rmtree(res, ignore_errors=True)
            z.extractall(res, [n for n in names if n.startswith('res/')])
            aapt2('compile', '--dir', res + '/res', '-o', flat)
        return package, flat, has_symbols


def fields(path):
    """{class.field: value} of an R.java; int[] values become tuples."""
    text = re.sub(r'/\*.*?\*/|//[^\n]*', '', open(path).read(), flags=re.S)
    result, kind = {}, None
    for m in re.finditer(r'class\s+(\w+)|int(\[\])?\s+(\w+)\s*=\s*(\{[^}]*\}|[^;]+);', text):
        if m.group(1):
            kind = m.group(1)
        elif kind != 'R':
            values = tuple(int(v, 0) for v in re.findall(r'0x[0-9a-fA-F]+|\d+', m.group(4)))
            result[f'{kind}.{m.group(3)}'] = values if m.group(2) else values[0]
    return result


def show(value):
    return 'missing' if value is None else f'0x{value:08x}' if isinstance(value, int) else [f'0x{v:08x}' for v in value]


def main():
    os.makedirs(OUT + '/aars', exist_ok=True)
    packages, flats = [], []
    for aar in sorted(glob.glob(T + '/aars/main/*.aar')):
        package, flat, has_symbols = unpack(aar, T + '/classes')
        packages += [package] if has_symbols else []
        flats += [flat] if flat else []
    for aar in sorted(glob.glob(T + '/aars/test/*.aar')):
        unpack(aar, T + '/test-classes')

    manifest, assets = 'src/main/AndroidManifest.xml', OUT + '/assets'
    shutil.rmtree(assets, ignore_errors=True)
    aapt2('compile', '--dir', 'src/main/res', '-o', OUT + '/app.zip')
    flats.append(OUT + '/app.zip')
    shutil.copytree('src/main/assets', assets) if os.path.isdir('src/main/assets') else os.makedirs(assets)

    committed = {p: fields(f'src/main/java/{p}/R.java') for p in COMMITTED}
    with open(OUT + '/stable-ids.txt', 'w') as ids:
        for name, value in sorted({k: v for c in committed.values() for k, v in c.items()}.items()):
            kind, entry = name.split('.')
            if kind != 'styleable':
                ids.write(f"org.sytenia.talkroom:{kind}/{entry.replace('_', '.') if kind == 'style' else entry}"
                          f" = 0x{value:08x}\n")

    shutil.rmtree(GEN, ignore_errors=True)
    extra = sorted(set(packages) | {p.replace('/', '.') for p in COMMITTED} - {'org.sytenia.talkroom'})
    args = ['link', '-o', OUT + '/resources.apk', '-I', FRAMEWORK, '--manifest', manifest, '--java', GEN,
            '--auto-add-overlay', '--stable-ids', OUT + '/stable-ids.txt',
            '--extra-packages', ':'.join(extra), '-A', assets]
    for flat in flats:
        args += ['-R', flat]
    aapt2(*args)

    wrong = []
    for package, expected in committed.items():
        generated = fields(f'{GEN}/{package}/R.java')
        wrong += [f'  {package.replace("/", ".")}.R.{name}: committed {show(value)}, generated {show(generated.get(name))}'
                  for name, value in expected.items() if generated.get(name) != value]
    if wrong:
        sys.exit('Generated R differs from the committed R:\n' + '\n'.join(wrong))
    for package in COMMITTED:
        os.remove(f'{GEN}/{package}/R.java')


main()
