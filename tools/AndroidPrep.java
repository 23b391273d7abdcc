import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by the pom (exec-maven-plugin, generate-sources) as a single-file source program.
 * 1. Puts each AAR's classes.jar and libs/*.jar on the class paths: main AARs unzip into
 *    target/classes, test-only AARs into target/test-classes.
 * 2. Mirrors src/main/java into target/included-sources, leaving out the files that
 *    excluded-sources.txt names (one path a line; # starts a comment; a path ending in / names a folder).
 * Resources and R classes are tools/AndroidRes.java's part.
 */
public class AndroidPrep {
    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new HashMap<>();
        for (String a : args) {
            int i = a.indexOf('=');
            opt.put(a.substring(0, i), a.substring(i + 1));
        }
        Path base = Paths.get(opt.get("basedir"));
        Path target = Paths.get(opt.get("target"));
        List<Path> mainAars = readList(target.resolve("aar/main-aars.txt"));
        Set<Path> main = new HashSet<>(mainAars);
        for (Path aar : mainAars) unpackClasses(aar, target.resolve("classes"), target);
        for (Path aar : readList(target.resolve("aar/all-aars.txt")))
            if (!main.contains(aar)) unpackClasses(aar, target.resolve("test-classes"), target);
        mirrorSources(base, target);
    }

    static List<Path> readList(Path f) throws IOException {
        if (!Files.exists(f)) return List.of();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    /** Unzips classes.jar and libs/*.jar of one AAR into dest; a stamp file keeps it to once per clean. */
    static void unpackClasses(Path aar, Path dest, Path target) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path stamp = target.resolve("aar/stamps/" + dest.getFileName() + "-" + name);
        if (Files.exists(stamp)) return;
        Files.createDirectories(dest);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unzipJar(in, dest); }
                }
            }
        }
        Files.createDirectories(stamp.getParent());
        Files.writeString(stamp, aar.toString());
    }

    static void unzipJar(InputStream in, Path dest) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
            Path out = dest.resolve(n).normalize();
            if (!out.startsWith(dest)) continue;
            Files.createDirectories(out.getParent());
            Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** target/included-sources = src/main/java less excluded-sources.txt (hard links, or copies). */
    static void mirrorSources(Path base, Path target) throws IOException {
        Path src = base.resolve("src/main/java");
        Path out = target.resolve("included-sources");
        Set<String> files = new HashSet<>();
        List<String> dirs = new ArrayList<>();
        Path list = base.resolve("excluded-sources.txt");
        if (Files.exists(list)) {
            for (String l : Files.readAllLines(list)) {
                l = l.replaceAll("#.*", "").trim();
                if (l.isEmpty()) continue;
                if (l.endsWith("/")) dirs.add(l); else files.add(l);
            }
        }
        if (Files.exists(out)) {
            try (Stream<Path> w = Files.walk(out)) {
                for (Path p : w.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        int kept = 0, left = 0;
        try (Stream<Path> w = Files.walk(src)) {
            for (Path p : w.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = base.relativize(p).toString().replace(File.separatorChar, '/');
                if (files.contains(rel) || dirs.stream().anyMatch(rel::startsWith)) { left++; continue; }
                Path o = out.resolve(src.relativize(p));
                Files.createDirectories(o.getParent());
                try { Files.createLink(o, p); } catch (IOException | UnsupportedOperationException e) { Files.copy(p, o); }
                kept++;
            }
        }
        Files.createDirectories(out);
        System.out.println("AndroidPrep: " + kept + " source files in the build, " + left + " left out (excluded-sources.txt)");
    }
}
