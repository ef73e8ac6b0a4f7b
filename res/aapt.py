#!/usr/bin/env python3
"""Links the app's resources with the AARs' resources through Debian's aapt (v1) and writes the R classes.

Usage: aapt.py <root> <target>. Makes <target>/gen (R.java for the app's packages and for each library),
<target>/resources.ap_ and <target>/R.txt. aapt v1 can't read three things in AndroidX res; they are mended on
the copies: <id name=x/>, a forward @id/x in library layouts, and format= on android: attrs in declare-styleable.
"""
import os, re, shutil, subprocess, sys

root, target = sys.argv[1], sys.argv[2]
aars = os.path.join(root, 'libs', 'target', 'aar')
libres = os.path.join(target, 'libres')
gen = os.path.join(target, 'gen')
# The project's own R packages: they all share the app's resources.
PACKAGES = ['com.brilatix.core', 'com.brilatix.mobileaccess', 'com.brilatix.orderahead', 'com.brilatix.livesafe',
            'com.brilatix.miniappsdk', 'com.dallanex.kastlesdk', 'com.dallanex.kastlecontroller', 'co.rallaro.sdk',
            'com.selbevia.hidcontroller', 'com.sydalio.android', 'com.evrivo.developmentkit',
            'com.ixtarex.stidcontroller', 'com.instabug.library', 'com.renviren']

def mend(path):
    s = open(path, encoding='utf-8').read()
    t = re.sub(r'<id\s+name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', s)
    if '/layout' in path:
        t = re.sub(r'"@id/', '"@+id/', t)
    if '/values' in path:
        t = re.sub(r'(<attr\s+name="android:[^"]*")\s+format="[^"]*"', r'\1', t)
        t = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]*")', r'<attr \1', t)
    if t != s:
        open(path, 'w', encoding='utf-8').write(t)

shutil.rmtree(libres, ignore_errors=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
libs = []
for name in sorted(os.listdir(aars)):
    res = os.path.join(aars, name, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    dst = os.path.join(libres, name)
    shutil.copytree(res, dst)
    for d, _, files in os.walk(dst):
        for f in files:
            if f.endswith('.xml'):
                mend(os.path.join(d, f))
    libs.append(name)

cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'),
       '-S', os.path.join(root, 'src', 'main', 'res')]
for name in libs:
    cmd += ['-S', os.path.join(libres, name)]
assets = os.path.join(root, 'src', 'main', 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
cmd += ['-I', '/usr/share/android-framework-res/framework-res.apk', '-J', gen,
        '--extra-packages', ':'.join(PACKAGES), '--output-text-symbols', target,
        '-F', os.path.join(target, 'resources.ap_')]
subprocess.run(cmd, check=True)

# The app's BuildConfig: the fields that the code reads. Tokens are the build's secrets: none here. The brand's
# customer company is the one in the API server stand-in's data (stubs/server/data.json).
with open(os.path.join(gen, 'com', 'brilatix', 'BuildConfig.java'), 'w') as f:
    f.write('package com.brilatix;\n\npublic final class BuildConfig {\n'
            '  public static final boolean DEBUG = true;\n'
            '  public static final String APPLICATION_ID = "com.brilatix";\n'
            '  public static final String HQO_CUSTOMER_ID = "comp-0001";\n'
            '  public static final String ZendeskToken = "";\n}\n')

# Each library's R: its own R.txt names, the linked ids.
ids = {}
for line in open(os.path.join(target, 'R.txt')):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    ids[(typ, name)] = (kind, value)
for name in sorted(os.listdir(aars)):
    rtxt = os.path.join(aars, name, 'R.txt')
    manifest = os.path.join(aars, name, 'AndroidManifest.xml')
    if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0 or not os.path.isfile(manifest):
        continue
    pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    types = {}
    for line in open(rtxt):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) < 4 or (parts[1], parts[2]) not in ids:
            continue
        kind, value = ids[(parts[1], parts[2])]
        types.setdefault(parts[1], []).append((kind, parts[2], value))
    out = os.path.join(gen, *pkg.split('.'))
    if os.path.exists(os.path.join(out, 'R.java')):
        continue
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for typ, entries in types.items():
            f.write('  public static final class %s {\n' % typ)
            for kind, n, value in entries:
                if kind == 'int[]':
                    value = '{' + value.strip('{} ') + '}'
                f.write('    public static final %s %s = %s;\n' % (kind, n, value))
            f.write('  }\n')
        f.write('}\n')
