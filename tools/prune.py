#!/usr/bin/env python3
"""Finds a compiling subset of the tree: compile, drop every file with an error, again, until it compiles.

Usage: prune.py BUILD_DIR [--seed EXCLUDED_TXT] [--retry PREFIX ...] [--max N]
  BUILD_DIR   your own build directory (e.g. /tmp/build-part5); holds excluded.txt and the logs.
  --retry     path prefixes under src/main/java (e.g. co/rallaro) whose files are taken off excluded.txt first,
              so they are tried again; files changed since the last run are retried too.
Prints per round the files dropped with their first error; at the end, excluded.txt lists what stayed out.
"""
import os, re, subprocess, sys, time

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
args = sys.argv[1:]
if not args or args[0].startswith('-'):
    sys.exit(__doc__)
build = os.path.abspath(args[0]); args = args[1:]
retry, maxr = [], 40
tests = False
REPO = None
while args:
    a = args.pop(0)
    if a == '--retry':
        while args and not args[0].startswith('--'):
            retry.append(args.pop(0).strip('/'))
    elif a == '--seed':
        seed = args.pop(0)
        if not os.path.exists(os.path.join(build, 'excluded.txt')):
            os.makedirs(build, exist_ok=True)
            open(os.path.join(build, 'excluded.txt'), 'w').write(open(seed).read())
    elif a == '--repo':
        REPO = os.path.abspath(args.pop(0))
    elif a == '--root':
        ROOT = os.path.abspath(args.pop(0))
    elif a == '--tests':
        # prune the test sources instead, against BUILD_DIR's main exclusions (which must compile)
        tests = True
    elif a == '--max':
        maxr = int(args.pop(0))
os.makedirs(build, exist_ok=True)
exfile = os.path.join(build, 'test-excluded.txt' if tests else 'excluded.txt')
mainant = os.path.join(build, 'excludes.ant')
src = os.path.join(ROOT, 'src/test/java' if tests else 'src/main/java')
excluded = []
if os.path.exists(exfile):
    since = os.path.getmtime(exfile)
    for line in open(exfile):
        f = line.strip()
        if not f:
            continue
        if any(f.startswith(p + '/') or f == p for p in retry):
            continue
        p = os.path.join(src, f)
        if os.path.exists(p) and os.path.getmtime(p) > since:
            continue
        if os.path.exists(p):
            excluded.append(f)
ERR = re.compile(r'(?:file://)?%s/%s/([^:\s]+\.(?:kt|java)):\[?(\d+)[,:]?(\d*)\]?\s*(.*)' % (re.escape(build), 'test-in' if tests else 'src-in'))

antfile = os.path.join(build, 'test-excludes.ant' if tests else 'excludes.ant')

def compile_once(n):
    open(exfile, 'w').write(''.join(f + '\n' for f in sorted(set(excluded))))
    # Ant expands $$ in pattern files: '?' stands for each '$'.
    open(antfile, 'w').write(''.join(f.replace('$', '?') + '\n' for f in sorted(set(excluded))))
    log = os.path.join(build, 'round%d.log' % n)
    # A shared lock: `flock /tmp/build.lock mvn -q -o install` (res, libs, stubs) waits for running compiles.
    cmd = ['flock', '-s', '/tmp/build.lock', 'mvn', '-o', '-q', '-f', os.path.join(ROOT, 'app/pom.xml'), 'test-compile' if tests else 'compile',
           '-Dbuild.dir=' + build]
    if REPO:
        cmd.append('-Dmaven.repo.local=' + REPO)
    cmd += ['-Dextra.excludes=' + mainant, '-Dtest.excludes=' + antfile] if tests else ['-Dextra.excludes=' + antfile]
    # No stale classes from an earlier round on the class path: each round compiles from scratch.
    for d in ('classes', 'test-classes'):
        subprocess.run(['rm', '-rf', os.path.join(build, d)])
    # Installers hold /tmp/build.turn while they wait, so new compiles queue behind them (no starvation).
    subprocess.run(['flock', '/tmp/build.turn', 'true'])
    with open(log, 'w') as out:
        rc = subprocess.run(cmd, stdout=out, stderr=subprocess.STDOUT).returncode
    errs = {}
    for line in open(log, errors='replace'):
        line = re.sub(r'\x1b\[[0-9;]*m', '', line)
        m = ERR.search(line)
        if m and '[WARNING]' not in line and 'warning:' not in line:
            errs.setdefault(m.group(1), '%s:%s %s' % (m.group(1), m.group(2), m.group(4)[:200]))
    return rc, errs, log

for n in range(1, maxr + 1):
    t = time.time()
    rc, errs, log = compile_once(n)
    print('round %d: rc=%d, %d files with errors (%.0fs)' % (n, rc, len(errs), time.time() - t), flush=True)
    if rc == 0:
        print('compiles; %d files excluded (%s)' % (len(set(excluded)), exfile))
        break
    if not errs:
        print('failed without file errors; see', log)
        break
    for f, e in sorted(errs.items()):
        print('  drop', e)
    excluded.extend(errs)
open(exfile, 'w').write(''.join(f + '\n' for f in sorted(set(excluded))))
