import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by the pom (exec-maven-plugin, generate-sources, after tools/AndroidPrep.java) as a
 * single-file source program: links src/main/res with the main AARs' res by Debian's aapt (aapt1) and
 * writes the R classes into target/generated-sources/r.
 * 1. Unzips each main AAR's res/ into target/aar/&lt;artifact&gt;-&lt;version&gt;/res, leaving out folders qualified
 *    -v30 and above (aapt1 links against API 29), and keeps the AAR's package and R.txt beside it.
 * 2. Rewrites library XML that aapt2 accepts and aapt1 rejects: &lt;id&gt; tags, &lt;macro&gt;s (inlined),
 *    format= on android: attrs in styleables, fraction dimens; declares every id named anywhere up front
 *    (target/aar/aapt1-ids/res), since aapt1 takes no forward id references.
 * 3. Builds target/aar/framework-extra/framework-extra.apk, a package "android" holding the framework attrs
 *    newer than API 29 that the res uses, with their ids from android.R$attr of the android-all jar.
 * 4. Fills the manifest's placeholders as Gradle's manifestPlaceholders do (each ${name} from the first-commit
 *    constant that placeholders names, read from src/main/java) into target/aar/AndroidManifest.xml, whose package
 *    is the app's id (the applicationId placeholder) as Gradle's applicationId beside the namespace makes it; runs
 *    aapt on it (command in target/aar/aapt-command.txt): target/resources.ap_ (with src/main/assets), the app's
 *    R.java (in appPackage, the namespace) and R.txt.
 * 5. Writes R.java for extraPackages (the app's R under another package) and for libraryPackages (the
 *    symbols of that AAR's R.txt with the app's ids; symbols not linked read 0 and are listed in
 *    target/aar/missing-symbols.txt).
 * Steps 1-2 and 3 keep stamps, so a re-run redoes them only when the AAR list or the attrs change.
 * Options: basedir, target, appPackage, extraPackages, libraryPackages (comma lists), placeholders (comma list of
 * name=path/under/src/main/java:CONSTANT, or :CONSTANT:scheme for the scheme of a link prefix), androidAll (default: the
 * path in target/aar/android-all.txt); manifest, aapt and frameworkRes have defaults.
 */
public class AndroidRes {
    static final int MAX_API = 29;
    /** Part of every stamp: bump it when the unzip, the fix-ups or framework-extra change. */
    static final String STAMP_VERSION = "2";
    static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
    static final Pattern ANDROID_NAME = Pattern.compile("android:(?:attr/)?([A-Za-z_][A-Za-z0-9_]*)");

    static class Lib {
        String name, pkg;
        Path dir;
        Path res() { return dir.resolve("res"); }
        Path rTxt() { return dir.resolve("R.txt"); }
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new HashMap<>();
        for (String a : args) {
            int i = a.indexOf('=');
            opt.put(a.substring(0, i), a.substring(i + 1));
        }
        Path base = Paths.get(opt.get("basedir"));
        Path target = Paths.get(opt.get("target"));
        String appPackage = opt.get("appPackage");
        Path manifest = Paths.get(opt.getOrDefault("manifest", base.resolve("src/main/AndroidManifest.xml").toString()));
        Path frameworkRes = Paths.get(opt.getOrDefault("frameworkRes", "/usr/share/android-framework-res/framework-res.apk"));
        String aapt = opt.getOrDefault("aapt", "aapt");
        Path androidAll = Paths.get(opt.containsKey("androidAll") ? opt.get("androidAll")
                : Files.readString(target.resolve("aar/android-all.txt")).trim());
        Path appRes = base.resolve("src/main/res");
        long t0 = System.nanoTime();
        // aapt1 knows no navigation resource type: the graphs go to aapt as xml, and R gets a navigation class for them
        List<String> graphs = new ArrayList<>();
        if (Files.isDirectory(appRes.resolve("navigation"))) appRes = withNavigationAsXml(appRes, target, graphs);

        List<Path> aars = readList(target.resolve("aar/main-aars.txt"));
        List<Lib> libs = prepareLibraries(aars, target);
        long t1 = System.nanoTime();

        Set<String> ids = new TreeSet<>(Files.readAllLines(target.resolve("aar/lib-ids.txt")));
        Set<String> androidNames = new TreeSet<>(Files.readAllLines(target.resolve("aar/lib-android-names.txt")));
        if (Files.isDirectory(appRes)) scanXml(appRes, ids, androidNames);
        writeIfChanged(target.resolve("aar/aapt1-ids/res/values/ids.xml"), idsXml(ids));
        Path extra = frameworkExtra(target, aapt, frameworkRes, androidAll, androidNames);
        long t2 = System.nanoTime();

        Path rDir = target.resolve("generated-sources/r");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        manifest = filledManifest(manifest, placeholders(base, list(opt.get("placeholders"))), appPackage, target.resolve("aar/AndroidManifest.xml"));
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "--custom-package", appPackage, "-M", manifest.toString(), "-I", frameworkRes.toString(), "-I", extra.toString()));
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        for (Lib l : libs) if (Files.isDirectory(l.res())) cmd.addAll(List.of("-S", l.res().toString()));
        cmd.addAll(List.of("-S", target.resolve("aar/aapt1-ids/res").toString(), "-J", rDir.toString(),
                "--output-text-symbols", target.resolve("aar").toString(), "-F", target.resolve("resources.ap_").toString()));
        run(cmd, target.resolve("aar/aapt-command.txt"), target.resolve("aar/aapt-output.txt"));
        long t3 = System.nanoTime();

        Path appR = rDir.resolve(appPackage.replace('.', '/') + "/R.java");
        String appRSource = withNavigation(Files.readString(appR), graphs);
        Files.writeString(appR, appRSource);
        for (String p : list(opt.get("extraPackages"))) {
            Path out = rDir.resolve(p.replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, appRSource.replaceFirst("(?m)^package " + Pattern.quote(appPackage) + ";", "package " + p + ";"));
        }
        Map<String, String> appSymbols = readSymbols(target.resolve("aar/R.txt"));
        List<String> missing = new ArrayList<>();
        List<String> libraryPackages = list(opt.get("libraryPackages"));
        if (libraryPackages.equals(List.of("*"))) // every AAR package with an R.txt, as AGP gives each library its R
            libraryPackages = libs.stream().filter(l -> l.pkg != null && Files.exists(l.rTxt())).map(l -> l.pkg)
                    .distinct().sorted().collect(Collectors.toList());
        for (String p : libraryPackages) {
            List<Lib> owners = libs.stream().filter(l -> p.equals(l.pkg) && Files.exists(l.rTxt())).collect(Collectors.toList());
            if (owners.isEmpty()) throw new IllegalStateException("no main AAR with package " + p + " and an R.txt");
            writeLibraryR(p, owners, appSymbols, rDir, missing);
        }
        Files.write(target.resolve("aar/missing-symbols.txt"), missing);
        long t4 = System.nanoTime();
        System.out.printf("AndroidRes: %d AARs (%d with res), aapt ok; library res %.1f s, ids + framework-extra %.1f s, aapt %.1f s, R classes %.1f s; %d library symbols missing (target/aar/missing-symbols.txt)%n",
                aars.size(), libs.stream().filter(l -> Files.isDirectory(l.res())).count(),
                (t1 - t0) / 1e9, (t2 - t1) / 1e9, (t3 - t2) / 1e9, (t4 - t3) / 1e9, missing.size());
    }

    static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([A-Za-z0-9_]+)\\}");

    /** Each placeholder's value: the string constant (Java or Kotlin) that its spec names in src/main/java. */
    static Map<String, String> placeholders(Path base, List<String> specs) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String spec : specs) {
            String[] f = spec.substring(spec.indexOf('=') + 1).split(":");
            String source = Files.readString(base.resolve("src/main/java").resolve(f[0]));
            Matcher m = Pattern.compile("(?:static final String|const val)\\s+" + Pattern.quote(f[1]) + "\\s*=\\s*\"([^\"]*)\"").matcher(source);
            if (!m.find()) throw new IllegalStateException("placeholder " + spec + ": no string constant " + f[1] + " in " + f[0]);
            String v = m.group(1);
            if (f.length > 2 && f[2].equals("scheme")) v = v.substring(0, v.indexOf(':'));
            values.put(spec.substring(0, spec.indexOf('=')), v);
        }
        return values;
    }

    /**
     * The manifest with its placeholders filled and, where applicationId is given, that id as its package (class
     * names relative to the namespace made whole first, as Gradle's manifest merger does).
     */
    static Path filledManifest(Path manifest, Map<String, String> values, String namespace, Path out) throws IOException {
        String s = Files.readString(manifest);
        if (values.containsKey("applicationId"))
            s = s.replace("android:name=\".", "android:name=\"" + namespace + ".")
                    .replaceFirst("package=\"" + Pattern.quote(namespace) + "\"", Matcher.quoteReplacement("package=\"${applicationId}\""));
        s = replaceAll(PLACEHOLDER, s, m -> {
            String v = values.get(m.group(1));
            if (v == null) throw new IllegalStateException("manifest placeholder ${" + m.group(1) + "} has no value (pom: manifest.placeholders)");
            return v;
        });
        writeIfChanged(out, s);
        return out;
    }

    /** A copy of the app's res (hard links) with res/navigation/*.xml moved to res/xml. */
    static Path withNavigationAsXml(Path appRes, Path target, List<String> graphs) throws IOException {
        Path copy = target.resolve("aar/app-res");
        deleteTree(copy);
        try (Stream<Path> w = Files.walk(appRes)) {
            for (Path p : w.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = appRes.relativize(p);
                if (rel.getNameCount() == 2 && rel.getName(0).toString().equals("navigation")) {
                    graphs.add(rel.getFileName().toString().replaceAll("\\.xml$", ""));
                    rel = Paths.get("xml").resolve(rel.getFileName());
                }
                Path o = copy.resolve(rel);
                Files.createDirectories(o.getParent());
                try { Files.createLink(o, p); } catch (IOException | UnsupportedOperationException e) { Files.copy(p, o); }
            }
        }
        return copy;
    }

    /** Adds R.navigation: each graph under the id aapt gave it as xml. */
    static String withNavigation(String r, List<String> graphs) {
        if (graphs.isEmpty()) return r;
        StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
        int xml = r.indexOf("public static final class xml {");
        String xmlClass = xml < 0 ? "" : r.substring(xml, r.indexOf("\n    }\n", xml));
        for (String g : graphs) {
            Matcher m = Pattern.compile("public static final int " + Pattern.quote(g) + "=(0x[0-9a-f]+);").matcher(xmlClass);
            if (m.find()) nav.append("        public static final int ").append(g).append("=").append(m.group(1)).append(";\n");
        }
        nav.append("    }\n");
        int end = r.lastIndexOf('}');
        return r.substring(0, end) + nav + r.substring(end);
    }

    static List<Path> readList(Path f) throws IOException {
        if (!Files.exists(f)) return List.of();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static List<String> list(String s) {
        if (s == null || s.isBlank()) return List.of();
        return Arrays.stream(s.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    // ---- 1 + 2: library res, unzipped and fixed up once per AAR list ----

    static List<Lib> prepareLibraries(List<Path> aars, Path target) throws Exception {
        List<Lib> libs = new ArrayList<>();
        for (Path aar : aars) {
            Lib l = new Lib();
            l.name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            l.dir = target.resolve("aar/" + l.name);
            libs.add(l);
        }
        Path stamp = target.resolve("aar/stamps/res-libs");
        String key = STAMP_VERSION + "\n" + aars.stream().map(Path::toString).collect(Collectors.joining("\n"));
        if (Files.exists(stamp) && Files.readString(stamp).equals(key)) {
            for (Lib l : libs) l.pkg = Files.readString(l.dir.resolve("package.txt")).trim();
            return libs;
        }
        Files.deleteIfExists(stamp);
        IntStream.range(0, libs.size()).parallel().forEach(i -> unchecked(() -> unpackRes(aars.get(i), libs.get(i))));

        List<Path> xml = new ArrayList<>();
        for (Lib l : libs) {
            if (!Files.isDirectory(l.res())) continue;
            try (Stream<Path> w = Files.walk(l.res())) {
                w.filter(p -> p.toString().endsWith(".xml")).forEach(xml::add);
            }
        }
        // P10: <macro>s are collected from all libraries, then inlined everywhere.
        Pattern macroDef = Pattern.compile("[ \\t]*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>[ \\t]*\\r?\\n?", Pattern.DOTALL);
        Map<String, String> macros = new HashMap<>();
        for (Path p : xml) {
            if (!p.getParent().getFileName().toString().startsWith("values")) continue;
            String s = Files.readString(p);
            if (!s.contains("<macro")) continue;
            Matcher m = macroDef.matcher(s);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            Files.writeString(p, m.replaceAll(""));
        }
        Set<String> ids = ConcurrentHashMap.newKeySet();
        Set<String> androidNames = ConcurrentHashMap.newKeySet();
        xml.parallelStream().forEach(p -> unchecked(() -> fixUp(p, macros, ids, androidNames)));
        Files.write(target.resolve("aar/lib-ids.txt"), new TreeSet<>(ids));
        Files.write(target.resolve("aar/lib-android-names.txt"), new TreeSet<>(androidNames));
        Files.createDirectories(stamp.getParent());
        Files.writeString(stamp, key);
        return libs;
    }

    /** Unzips res/ (less -v30+ folders), the package of AndroidManifest.xml and R.txt of one AAR. */
    static void unpackRes(Path aar, Lib l) throws IOException {
        deleteTree(l.dir);
        Files.createDirectories(l.dir);
        l.pkg = "";
        Path res = l.res();
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("AndroidManifest.xml")) {
                    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(readEntry(zip, e));
                    if (m.find()) l.pkg = m.group(1);
                } else if (n.equals("R.txt")) {
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, l.rTxt()); }
                } else if (n.startsWith("res/") && n.split("/").length == 3 && apiOf(n.split("/")[1]) <= MAX_API) {
                    Path out = res.resolve(n.substring(4)).normalize();
                    if (!out.startsWith(res)) continue;
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out); }
                }
            }
        }
        Files.writeString(l.dir.resolve("package.txt"), l.pkg);
    }

    static int apiOf(String folder) {
        for (String q : folder.split("-")) if (q.matches("v\\d+")) return Integer.parseInt(q.substring(1));
        return 0;
    }

    static final Pattern ID_TAG = Pattern.compile("<id(\\s)");
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen(\\s+name=\"[^\"]+\")\\s*>(\\s*-?[0-9.]+%p?\\s*)</dimen>");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    /** Applies the aapt1 rewrites to one library XML file and collects the ids and android: names it uses. */
    static void fixUp(Path p, Map<String, String> macros, Set<String> ids, Set<String> androidNames) throws IOException {
        String s = Files.readString(p);
        String o = s;
        if (s.contains("@macro/")) s = replaceAll(MACRO_REF, s, m -> macro(macros, m.group(1), 0));
        if (p.getParent().getFileName().toString().startsWith("values")) {
            if (s.contains("<id")) s = replaceAll(ID_TAG, s, m -> "<item type=\"id\"" + m.group(1)).replace("</id>", "</item>");
            if (s.contains("\"android:")) s = replaceAll(ANDROID_ATTR, s, m -> FORMAT.matcher(m.group()).replaceAll(""));
            if (s.contains("%</dimen>") || s.contains("%p</dimen>"))
                s = replaceAll(FRACTION_DIMEN, s, m -> "<item type=\"dimen\" format=\"fraction\"" + m.group(1) + ">" + m.group(2) + "</item>");
        }
        if (!s.equals(o)) Files.writeString(p, s);
        collect(s, ids, androidNames);
    }

    static String macro(Map<String, String> macros, String name, int depth) {
        String v = macros.get(name);
        if (v == null) throw new IllegalStateException("undefined macro @macro/" + name);
        if (depth > 20) throw new IllegalStateException("macro loop at @macro/" + name);
        return replaceAll(MACRO_REF, v, m -> macro(macros, m.group(1), depth + 1));
    }

    static void collect(String s, Set<String> ids, Set<String> androidNames) {
        for (Matcher m = ID_REF.matcher(s); m.find(); ) ids.add(m.group(1));
        for (Matcher m = ANDROID_NAME.matcher(s); m.find(); ) androidNames.add(m.group(1));
    }

    static void scanXml(Path dir, Set<String> ids, Set<String> androidNames) throws IOException {
        try (Stream<Path> w = Files.walk(dir)) {
            for (Path p : w.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) collect(Files.readString(p), ids, androidNames);
        }
    }

    static String idsXml(Set<String> ids) {
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) b.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        return b.append("</resources>\n").toString();
    }

    // ---- 3: framework attrs newer than API 29 ----

    static Path frameworkExtra(Path target, String aapt, Path frameworkRes, Path androidAll, Set<String> used) throws Exception {
        Path dir = target.resolve("aar/framework-extra");
        Path apk = dir.resolve("framework-extra.apk");
        Path stamp = dir.resolve("stamp");
        String key = STAMP_VERSION + "\n" + androidAll + "\n" + frameworkRes + "\n" + String.join(",", used);
        if (Files.exists(apk) && Files.exists(stamp) && Files.readString(stamp).equals(key)) return apk;
        Set<String> old = new HashSet<>();
        Process dump = new ProcessBuilder(aapt, "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
        Matcher am = Pattern.compile(" android:attr/([A-Za-z0-9_]+):").matcher(new String(dump.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (am.find()) old.add(am.group(1));
        if (dump.waitFor() != 0 || old.isEmpty()) throw new IllegalStateException("aapt dump resources " + frameworkRes + " failed");
        Map<String, Integer> attrs = new TreeMap<>();
        try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, ClassLoader.getPlatformClassLoader())) {
            for (Field f : Class.forName("android.R$attr", true, cl).getFields())
                if (f.getType() == int.class && Modifier.isStatic(f.getModifiers()) && used.contains(f.getName()) && !old.contains(f.getName()))
                    attrs.put(f.getName(), f.getInt(null));
        }
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        StringBuilder a = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder p = new StringBuilder(a);
        for (Map.Entry<String, Integer> e : attrs.entrySet()) {
            a.append("    <attr name=\"").append(e.getKey()).append("\"/>\n");
            p.append(String.format("    <public type=\"attr\" name=\"%s\" id=\"0x%08x\"/>%n", e.getKey(), e.getValue()));
        }
        Files.writeString(dir.resolve("res/values/attrs.xml"), a.append("</resources>\n"));
        Files.writeString(dir.resolve("res/values/public.xml"), p.append("</resources>\n"));
        run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), null, dir.resolve("aapt-output.txt"));
        Files.writeString(stamp, key);
        return apk;
    }

    // ---- 4: aapt ----

    static void run(List<String> cmd, Path cmdFile, Path log) throws Exception {
        if (cmdFile != null) Files.writeString(cmdFile, String.join(" ", cmd) + "\n");
        Files.createDirectories(log.getParent());
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        int rc = pr.waitFor();
        if (rc != 0) {
            List<String> out = Files.readAllLines(log);
            List<String> errors = out.stream().filter(l -> l.contains("rror") || l.contains("ERROR")).limit(40).collect(Collectors.toList());
            (errors.isEmpty() ? out.subList(Math.max(0, out.size() - 40), out.size()) : errors).forEach(System.err::println);
            System.err.println("AndroidRes: " + cmd.get(0) + " failed (exit " + rc + "), full output in " + log);
            System.exit(1);
        }
    }

    // ---- 5: R classes ----

    /** "type name" to value ("0x7f..." or "{ ... }") from an R.txt. */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        Map<String, String> m = new HashMap<>();
        for (String l : Files.readAllLines(rTxt)) {
            String[] f = l.split(" ", 4);
            if (f.length == 4) m.put(f[1] + " " + f[2], f[3]);
        }
        return m;
    }

    static void writeLibraryR(String pkg, List<Lib> owners, Map<String, String> app, Path rDir, List<String> missing) throws IOException {
        Map<String, Map<String, String>> types = new TreeMap<>();
        Map<String, String> kinds = new HashMap<>();
        for (Lib l : owners) {
            for (String line : Files.readAllLines(l.rTxt())) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                String key = f[1] + " " + f[2];
                if (types.computeIfAbsent(f[1], k -> new TreeMap<>()).containsKey(f[2])) continue;
                String v = app.get(key);
                if (v == null) {
                    missing.add(pkg + " " + key);
                    v = f[0].equals("int[]") ? "{ }" : "0";
                }
                types.get(f[1]).put(f[2], v);
                kinds.put(key, f[0]);
            }
        }
        StringBuilder b = new StringBuilder("/* Written by tools/AndroidRes.java: the symbols of ")
                .append(owners.stream().map(l -> l.name).collect(Collectors.joining(", ")))
                .append(" R.txt with the app's ids. */\npackage ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
        for (Map.Entry<String, Map<String, String>> t : types.entrySet()) {
            b.append("\n    public static final class ").append(t.getKey()).append(" {\n        private ").append(t.getKey()).append("() {}\n");
            for (Map.Entry<String, String> e : t.getValue().entrySet())
                b.append("        public static final ").append(kinds.get(t.getKey() + " " + e.getKey())).append(' ')
                        .append(e.getKey()).append(" = ").append(e.getValue()).append(";\n");
            b.append("    }\n");
        }
        Path out = rDir.resolve(pkg.replace('.', '/') + "/R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, b.append("}\n"));
    }

    // ---- helpers ----

    interface IoAction { void run() throws Exception; }

    static void unchecked(IoAction a) {
        try { a.run(); } catch (RuntimeException e) { throw e; } catch (Exception e) { throw new RuntimeException(e); }
    }

    static String replaceAll(Pattern p, String s, java.util.function.Function<MatchResult, String> f) {
        return p.matcher(s).replaceAll(m -> Matcher.quoteReplacement(f.apply(m)));
    }

    static String readEntry(ZipFile zip, ZipEntry e) throws IOException {
        try (InputStream in = zip.getInputStream(e)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    static void writeIfChanged(Path p, String s) throws IOException {
        if (Files.exists(p) && Files.readString(p).equals(s)) return;
        Files.createDirectories(p.getParent());
        Files.writeString(p, s);
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> w = Files.walk(d)) {
            for (Path p : w.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
