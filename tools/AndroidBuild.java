// The Android part of the Maven build, run as a single-file program at generate-sources (see pom.xml):
// puts the classes of every AAR on the class paths, makes the resource apk with Debian's aapt (after the fixes
// aapt1 needs in each library's res/), writes and compiles the R classes, and writes Robolectric's test_config.
import javax.tools.ToolProvider;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs once per build as a plain main; the two static paths below are set at the start of main,
 * and every helper that writes stamps or unpacked files under the work directory relies on them.
 */
public class AndroidBuild {
    /**
     * Inserted by Symbols.addAndroidAttr into each styleable array whose declaration listed
     * android:lStar, after extractRes has stripped that attribute from what aapt sees.
     */
    static final int LSTAR = 0x01010647; // android.R.attr.lStar at run time (API 31+)
    static Path build, work;

    /**
     * Takes key=value arguments (build, res, manifest, framework, assets, packages) and runs its
     * steps in a fixed order: library classes, library resources, aapt, R classes, then the test
     * config. aapt must run before the R step because that step reads the R.txt aapt writes into
     * the work directory.
     */
    public static void main(String[] a) throws Exception {
        Map<String, String> arg = new HashMap<>();
        // Splits at the first '=', so a value may itself hold '='; an argument with no '=' makes
        // substring throw, and a repeated key keeps its last value.
        for (String s : a) arg.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
        build = Paths.get(arg.get("build"));
        work = build.resolve("android");
        Files.createDirectories(work);
        Path mainAars = build.resolve("aars/main"), testAars = build.resolve("aars/test");
        List<Path> main = aars(mainAars);
        Set<String> mainNames = main.stream().map(p -> mainAars.relativize(p).toString()).collect(Collectors.toSet());
        // A test AAR at the same relative path as a main one is dropped, so test-classes only gets
        // classes the main class path lacks.
        List<Path> testOnly = aars(testAars).stream()
                .filter(p -> !mainNames.contains(testAars.relativize(p).toString())).collect(Collectors.toList());
        unpackClasses(main, build.resolve("classes"), "main");
        unpackClasses(testOnly, build.resolve("test-classes"), "test");

        // each library's res/, fixed for aapt1, in an order where a library comes before its dependencies
        List<Path> ordered = order(main, mainAars);
        // The app's own res dir comes first in the -S list, followed by each library that has
        // resources, in the dependency order above.
        List<String> resDirs = new ArrayList<>();
        resDirs.add(arg.get("res"));
        // Maps a manifest package to its copied R.txt, keeping insertion order; a second AAR with
        // the same package replaces the path but keeps the first one's place.
        Map<String, Path> libRTxt = new LinkedHashMap<>();
        Set<String> lStarStyleables = new TreeSet<>();
        Path libRes = work.resolve("libres");
        // Cleared each run so resources of an AAR that is no longer present are not passed to
        // aapt.
        deleteTree(libRes);
        for (Path aar : ordered) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                String pkg = manifestPackage(z);
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path dir = libRes.resolve(name);
                // An AAR without usable res/ entries adds no -S dir, but its R.txt is still copied
                // below if it has one.
                if (extractRes(z, dir, lStarStyleables)) resDirs.add(dir.resolve("res").toString());
                ZipEntry rtxt = z.getEntry("R.txt");
                // Without a manifest package a library gets no R class of its own.
                if (pkg != null && rtxt != null) {
                    Path out = dir.resolve("R.txt");
                    Files.createDirectories(dir);
                    try (InputStream in = z.getInputStream(rtxt)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                    libRTxt.put(pkg, out);
                }
            }
        }

        // aapt
        Path gen = work.resolve("gen");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = work.resolve("resources.ap_");
        // -m makes package folders under -J, --auto-add-overlay lets a later -S dir add resources
        // not in earlier ones, and --output-text-symbols makes aapt write the R.txt read below
        // into the work dir.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", arg.get("manifest"), "-I", arg.get("framework"), "-J", gen.toString(), "-F", apk.toString(),
                "--output-text-symbols", work.toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        // Assets are optional: the -A flag is only added when the folder exists.
        if (Files.isDirectory(Paths.get(arg.get("assets")))) { cmd.add("-A"); cmd.add(arg.get("assets")); }
        // inheritIO sends aapt's messages to the build log; a nonzero exit stops the build before
        // any R class is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // R classes: the app's packages get every symbol, each library its own
        Symbols merged = Symbols.read(work.resolve("R.txt"));
        // lStar was taken out of the resources before aapt ran, so it is put back here into every
        // collected styleable, shifting that styleable's index fields.
        for (String s : lStarStyleables) merged.addAndroidAttr(s, "android_lStar", LSTAR);
        Path src = work.resolve("r-src");
        // The stamp covers aapt's R.txt text, the app package list and the set of library
        // packages; when all match and R.class for com.sy.ggyp is still present, generating and
        // compiling the R sources is skipped.
        String stamp = sha(Files.readString(work.resolve("R.txt")) + arg.get("packages") + libRTxt.keySet());
        Path stampFile = work.resolve("r.stamp");
        Path classes = build.resolve("classes");
        if (!(Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(classes.resolve("com/sy/ggyp/R.class")))) {
            deleteTree(src);
            List<File> files = new ArrayList<>();
            // Each app package gets an R with every symbol, since own is null.
            for (String pkg : arg.get("packages").split(",")) files.add(merged.write(src, pkg, null));
            for (Map.Entry<String, Path> e : libRTxt.entrySet()) {
                // A library whose package is also an app package already has the full R and is
                // skipped.
                if (Arrays.asList(arg.get("packages").split(",")).contains(e.getKey())) continue;
                Symbols own = Symbols.read(e.getValue());
                // A library's R takes the final values from the merged table, limited to the names
                // listed in its own R.txt.
                files.add(merged.write(src, e.getKey(), own));
            }
            Files.createDirectories(classes);
            var javac = ToolProvider.getSystemJavaCompiler();
            var fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8);
            // The R classes go into the same classes dir as the unpacked library classes;
            // -proc:none skips annotation processing.
            boolean ok = javac.getTask(null, fm, null, List.of("-d", classes.toString(), "-nowarn", "-proc:none",
                    "--release", "17"), null, fm.getJavaFileObjectsFromFiles(files)).call();
            if (!ok) throw new IllegalStateException("R classes did not compile");
            // Written only after a successful compile, so a failed run regenerates on the next
            // build.
            Files.writeString(stampFile, stamp);
        }

        // Robolectric reads the apk and the manifest through this file
        Path cfg = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Rewritten on every run, including when the R step was skipped.
        Files.writeString(cfg, "android_merged_manifest=" + Paths.get(arg.get("manifest")).toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=com.sy.ggyp\n");
    }

    /**
     * A missing folder gives an empty list; sorting keeps the order, and with it the stamps and
     * the -S list, the same from run to run.
     */
    static List<Path> aars(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(x -> x.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /**
     * The stamp is the newline-joined AAR path list; when it matches and the output dir exists
     * nothing is unpacked, so only a change in which AARs are present triggers a new unpack.
     */
    static void unpackClasses(List<Path> aars, Path out, String which) throws Exception {
        Path stamp = work.resolve("classes-" + which + ".stamp");
        String list = aars.stream().map(Path::toString).collect(Collectors.joining("\n"));
        if (Files.exists(stamp) && Files.readString(stamp).equals(list) && Files.isDirectory(out)) return;
        Files.createDirectories(out);
        for (Path aar : aars) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    // Both the AAR's classes.jar and any jars under libs/ are merged flat into one
                    // output dir; on a name clash the later jar's file wins (REPLACE_EXISTING).
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (ZipInputStream jar = new ZipInputStream(z.getInputStream(e))) {
                            for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                                String cn = c.getName();
                                // Module descriptors, multi-release copies under
                                // META-INF/versions/ and jar signature and manifest files are left
                                // out of the flat class dir.
                                if (c.isDirectory() || cn.endsWith("module-info.class") || cn.startsWith("META-INF/versions/")
                                        || cn.matches("META-INF/.*\\.(SF|RSA|DSA|MF)")) continue;
                                Path t = out.resolve(cn);
                                Files.createDirectories(t.getParent());
                                // Copying from the ZipInputStream reads only the current entry's
                                // bytes.
                                Files.copy(jar, t, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    }
                }
            }
        }
        Files.writeString(stamp, list);
    }

    /** Libraries before their dependencies, as the copied POMs say. */
    static List<Path> order(List<Path> aars, Path root) throws IOException {
        // Repository layout is group path/artifact/version/file, so for
        // root/com/example/lib/2.0/lib-2.0.aar the key is com.example:lib; the version is not part
        // of the key, so two versions of one artifact share a key and the later one in the list
        // wins.
        Map<String, Path> byGa = new LinkedHashMap<>();
        Map<String, List<String>> deps = new HashMap<>();
        // Group 3 is the rest of the dependency block, checked only for a test scope; version and
        // optional flags are not read.
        Pattern dep = Pattern.compile("<dependency>\\s*<groupId>([^<]+)</groupId>\\s*<artifactId>([^<]+)</artifactId>(.*?)</dependency>", Pattern.DOTALL);
        for (Path aar : aars) {
            Path ver = aar.getParent(), art = ver.getParent();
            String ga = root.relativize(art.getParent()).toString().replace(File.separatorChar, '.') + ":" + art.getFileName();
            byGa.put(ga, aar);
            List<String> d = new ArrayList<>();
            // The POM sits beside the AAR with the same base name; an AAR without one is treated
            // as having no dependencies.
            Path pom = Paths.get(aar.toString().replaceAll("\\.aar$", ".pom"));
            if (Files.exists(pom)) {
                Matcher m = dep.matcher(Files.readString(pom));
                while (m.find()) if (!m.group(3).contains("<scope>test</scope>")) d.add(m.group(1).trim() + ":" + m.group(2).trim());
            }
            deps.put(ga, d);
        }
        List<String> post = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (String ga : byGa.keySet()) visit(ga, deps, seen, post);
        // visit records each artifact after its dependencies, so reversing puts dependants first:
        // if A needs B, post is [B, A] and the result is [A, B].
        Collections.reverse(post);
        // Dependencies that are not AARs in the list, such as plain jars or absent artifacts, drop
        // out here.
        return post.stream().filter(byGa::containsKey).map(byGa::get).collect(Collectors.toList());
    }

    static void visit(String ga, Map<String, List<String>> deps, Set<String> seen, List<String> post) {
        // The seen set stops revisits and cycles; recursion depth follows the longest dependency
        // chain.
        if (!seen.add(ga)) return;
        for (String d : deps.getOrDefault(ga, List.of())) visit(d, deps, seen, post);
        post.add(ga);
    }

    static String manifestPackage(ZipFile z) throws IOException {
        ZipEntry m = z.getEntry("AndroidManifest.xml");
        if (m == null) return null;
        // The AAR's manifest is read as text and the first package attribute found is taken.
        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(z.getInputStream(m).readAllBytes(), StandardCharsets.UTF_8));
        return pm.find() ? pm.group(1) : null;
    }

    /** Copies res/ with aapt1's fixes; false when the AAR has no resources. */
    static boolean extractRes(ZipFile z, Path dir, Set<String> lStarStyleables) throws IOException {
        Map<String, String> files = new TreeMap<>();
        Map<String, byte[]> binary = new TreeMap<>();
        // Matches an API qualifier followed by '-' or the end of the folder name: values-v31 is
        // skipped as above 29, while values-v21 or values-night-v8 are kept.
        Pattern qualifier = Pattern.compile("-v(\\d+)(-|$)");
        for (ZipEntry e : Collections.list(z.entries())) {
            String n = e.getName();
            if (!n.startsWith("res/") || e.isDirectory()) continue;
            // The folder is the second path segment: for res/values-v21/values.xml it is
            // values-v21.
            String folder = n.split("/")[1];
            Matcher q = qualifier.matcher(folder);
            if (q.find() && Integer.parseInt(q.group(1)) > 29) continue;
            byte[] b = z.getInputStream(e).readAllBytes();
            if (n.endsWith(".xml")) files.put(n, new String(b, StandardCharsets.UTF_8));
            else binary.put(n, b);
        }
        // An AAR with no res/ entries, or only ones in skipped folders, reports false.
        if (files.isEmpty() && binary.isEmpty()) return false;
        // Macros from all of the library's XML files are collected before any file is rewritten,
        // so a macro defined in one file can be substituted in any other.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (String s : files.values()) {
            Matcher m = macro.matcher(s);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Pattern styleable = Pattern.compile("<declare-styleable name=\"([^\"]+)\"[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL);
        for (Map.Entry<String, String> f : files.entrySet()) {
            String s = f.getValue();
            boolean values = f.getKey().split("/")[1].startsWith("values");
            // Macro definitions are removed and each @macro/name reference replaced by its value
            // text, in every file.
            s = macro.matcher(s).replaceAll("");
            for (Map.Entry<String, String> m : macros.entrySet()) s = s.replace("@macro/" + m.getKey(), m.getValue());
            if (values) {
                // Both forms of an id declaration, self-closing and empty element, become the
                // generic item form.
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Drops the format attribute from declarations of android: attributes, whichever
                // of the two attributes comes first.
                s = s.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                // A dimension whose value ends in % is rewritten as a typed item.
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
                Matcher m = styleable.matcher(s);
                StringBuilder sb = new StringBuilder();
                // Styleables listing android:lStar are recorded and the self-closing attr entry
                // removed from their body; quoteReplacement keeps $ and backslashes in the rebuilt
                // text literal.
                while (m.find()) {
                    String body = m.group(2);
                    if (body.contains("\"android:lStar\"")) {
                        lStarStyleables.add(m.group(1));
                        body = body.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
                    }
                    m.appendReplacement(sb, Matcher.quoteReplacement(m.group(0).replace(m.group(2), body)));
                }
                m.appendTail(sb);
                s = sb.toString();
            } else {
                // Outside values folders, references of the form "@id/ become "@+id/, so the id is
                // created even if no values file declares it.
                s = s.replace("\"@id/", "\"@+id/");
                // lStar attributes on elements, as in color state lists, are removed too.
                s = s.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            }
            // Files keep their res/... path under dir, which is why main passes dir/res to aapt.
            Path t = dir.resolve(f.getKey());
            Files.createDirectories(t.getParent());
            Files.writeString(t, s);
        }
        for (Map.Entry<String, byte[]> f : binary.entrySet()) {
            Path t = dir.resolve(f.getKey());
            Files.createDirectories(t.getParent());
            Files.write(t, f.getValue());
        }
        return true;
    }

    /** R.txt: "int type name value" and "int[] styleable name { v, v }". */
    static class Symbols {
        /**
         * Type to name to value text for int lines, and styleable name to ids for int[] lines;
         * both are sorted, so the written R is stable.
         */
        final Map<String, Map<String, String>> ints = new TreeMap<>();
        final Map<String, List<Integer>> arrays = new TreeMap<>();

        static Symbols read(Path f) throws IOException {
            Symbols s = new Symbols();
            for (String line : Files.readAllLines(f)) {
                // At most four fields, so an array's braced list stays in one field: "int[]
                // styleable Foo { 0x7f010001, 0x7f010002 }" gives two ids read by Integer.decode;
                // shorter lines are skipped.
                String[] t = line.trim().split("\\s+", 4);
                if (t.length < 4) continue;
                if (t[0].equals("int[]")) {
                    String body = t[3].replaceAll("[{}\\s]", "");
                    List<Integer> v = new ArrayList<>();
                    if (!body.isEmpty()) for (String x : body.split(",")) v.add(Integer.decode(x));
                    s.arrays.put(t[2], v);
                } else {
                    // Values stay as text and are copied as they are into the R source.
                    s.ints.computeIfAbsent(t[1], k -> new TreeMap<>()).put(t[2], t[3]);
                }
            }
            return s;
        }

        /** Puts back an android attribute that aapt1 can't know, at its sorted place in the styleable. */
        void addAndroidAttr(String styleable, String field, int id) {
            List<Integer> v = arrays.get(styleable);
            // No-op when the styleable is unknown or already holds the id, so a repeat call
            // changes nothing.
            if (v == null || v.contains(id)) return;
            // Arrays are sorted by id, so the id goes before the first larger one: for
            // [0x0101001f, 0x7f040100] and LSTAR it lands at 1, an index field Foo_bar at 1
            // becomes 2, and Foo_android_lStar is set to 1.
            int pos = 0;
            while (pos < v.size() && v.get(pos) < id) pos++;
            v.add(pos, id);
            Map<String, String> st = ints.computeIfAbsent("styleable", k -> new TreeMap<>());
            for (Map.Entry<String, String> e : st.entrySet()) {
                if (e.getKey().startsWith(styleable + "_") && !arrays.containsKey(e.getKey())) {
                    int i = Integer.decode(e.getValue());
                    if (i >= pos) e.setValue(String.valueOf(i + 1));
                }
            }
            st.put(styleable + "_" + field, String.valueOf(pos));
        }

        /**
         * Writes R.java for pkg under root and returns it for javac; a type with no fields gets no
         * inner class. With own set, only names own also lists are written, with this table's
         * values.
         */
        File write(Path root, String pkg, Symbols own) throws IOException {
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            Set<String> types = new TreeSet<>(ints.keySet());
            types.add("styleable");
            for (String type : types) {
                StringBuilder body = new StringBuilder();
                Map<String, String> mine = ints.getOrDefault(type, Map.of());
                for (Map.Entry<String, String> e : mine.entrySet()) {
                    if (own != null && !own.ints.getOrDefault(type, Map.of()).containsKey(e.getKey())) continue;
                    body.append("        public static final int ").append(e.getKey()).append(" = ").append(e.getValue()).append(";\n");
                }
                if (type.equals("styleable")) {
                    for (Map.Entry<String, List<Integer>> e : arrays.entrySet()) {
                        if (own != null && !own.arrays.containsKey(e.getKey())) continue;
                        // Array ids are written as 8-digit hex.
                        body.append("        public static final int[] ").append(e.getKey()).append(" = {")
                                .append(e.getValue().stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", ")))
                                .append("};\n");
                    }
                }
                if (body.length() > 0) sb.append("    public static final class ").append(type).append(" {\n").append(body).append("    }\n");
            }
            sb.append("}\n");
            Path f = root.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb);
            return f.toFile();
        }
    }

    static void deleteTree(Path p) throws IOException {
        // A missing path is a no-op; the reverse sort deletes children before their parents.
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    static String sha(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        // Lowercase hex of the SHA-256 digest, 64 characters.
        return HexFormat.of().formatHex(d);
    }
}
