// Build tool for the Maven build of this Android app (JDK only, run as a single-file source program).
//   classes   <aar list> <out dir>            puts each AAR's classes.jar and libs/*.jar into out dir
//   resources <aar list> <manifest> <app res> <work dir> <gen src> <resources.ap_> <framework apk>
//             <extra packages> <skip packages> <test config file>
//             one aapt v1 link over the app res and every AAR res; R for the app, the extra packages
//             and each library package (its own R.txt symbols, final ids); Robolectric's test config.

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarTool {

    /**
     * args[0] picks the mode: "classes" unpacks jars, and any other value runs the resource link.
     * The resource link reads args[2] to args[10] in the order of the usage lines above. Both
     * modes read the AAR list from args[1].
     */
    public static void main(String[] args) throws Exception {
        List<Path> aars = readList(Paths.get(args[1]));
        if (args[0].equals("classes")) {
            Path out = Paths.get(args[2]);
            for (Path aar : aars) unpackClasses(aar, out);
        } else {
            resources(aars, Paths.get(args[2]), Paths.get(args[3]), Paths.get(args[4]), Paths.get(args[5]),
                    Paths.get(args[6]), args[7], set(args[8]), set(args[9]), Paths.get(args[10]));
        }
    }

    /**
     * Splits a comma list and trims each part, dropping empty parts. So "" or " , " give an empty
     * set, and "a.b, c" gives {a.b, c}.
     */
    static Set<String> set(String s) {
        return Arrays.stream(s.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toSet());
    }

    /**
     * The list file holds paths joined by the platform's path separator (':' or ';'), and only
     * entries ending in .aar are kept, so plain jars in the same list are ignored. A missing file
     * reads as "", which splits to one empty entry and so yields an empty list.
     */
    static List<Path> readList(Path file) throws IOException {
        String text = Files.exists(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8).trim() : "";
        List<Path> out = new ArrayList<>();
        for (String p : text.split(File.pathSeparator)) if (p.endsWith(".aar")) out.add(Paths.get(p));
        return out;
    }

    /**
     * Each inner jar is read as a stream straight out of the AAR, with no temporary file. Its
     * entries land under out by their own path. REPLACE_EXISTING lets a later jar, or a later AAR
     * in the list, overwrite a same-named entry from an earlier one.
     */
    static void unpackClasses(Path aar, Path out) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                            String cn = c.getName();
                            // Directory entries are skipped because createDirectories below makes
                            // the parents. The jar manifest and the .SF/.RSA signature files are
                            // dropped, so no single jar's signature is carried into a tree that
                            // mixes classes from many jars.
                            if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.endsWith(".SF") || cn.endsWith(".RSA")) continue;
                            Path target = out.resolve(cn);
                            Files.createDirectories(target.getParent());
                            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

    /**
     * Runs aapt twice. The first link, over copies of all res with the app's public.xml removed,
     * only yields sym1/R.txt. From that file each type that public.xml doesn't pin gets one pinned
     * first entry. The second link then writes the R sources, resources.ap_ and the final R.txt,
     * and the library R classes are written from that R.txt.
     */
    static void resources(List<Path> aars, Path manifest, Path appRes, Path work, Path genSrc, Path apk, String framework,
                          Set<String> extraPackages, Set<String> skipPackages, Path testConfig) throws Exception {
        // The work dir must be cleared first: the Files.copy calls below don't replace, so a file
        // left from an earlier run would throw FileAlreadyExistsException.
        deleteTree(work);
        Files.createDirectories(work);
        Map<String, Set<String>> libSymbols = new LinkedHashMap<>();
        List<Path> libRes = new ArrayList<>();
        Set<String> ids = new TreeSet<>();
        int i = 0;
        for (Path aar : aars) {
            // Each AAR gets its own numbered dir under aar/, so two AARs that both hold
            // res/values/values.xml don't collide.
            Path dir = work.resolve("aar/" + (i++));
            String pkg = null;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.startsWith("res/")) {
                        Path t = dir.resolve(n);
                        Files.createDirectories(t.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, t); }
                    } else if (n.equals("AndroidManifest.xml")) {
                        // Only the first package attribute counts. An AAR with no manifest or no
                        // match keeps pkg null and gets no R class, though its res is still
                        // linked.
                        Matcher m = PACKAGE.matcher(read(zip.getInputStream(e)));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        // R.txt may come before any res/ entry, or the AAR may have no res at all,
                        // so the dir is made here as well.
                        Files.createDirectories(dir);
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, dir.resolve("R.txt")); }
                    }
                }
            }
            if (pkg != null && Files.exists(dir.resolve("R.txt"))) {
                // Symbols are kept as "type name": the line "int id title 0x7f0a0012" gives "id
                // title". Two AARs with the same package share one set, and the LinkedHashMap
                // keeps AAR order.
                Set<String> syms = libSymbols.computeIfAbsent(pkg, k -> new LinkedHashSet<>());
                for (String line : Files.readAllLines(dir.resolve("R.txt"))) {
                    String[] f = line.split(" ");
                    if (f.length >= 3) syms.add(f[1] + " " + f[2]);
                }
            }
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                // Rewrites the extracted copy in place and adds its layout @+id names to the ids
                // set shared with the app res.
                rewriteForAapt1(res, ids);
                libRes.add(res);
            }
        }
        // The app's own res, less its public.xml for the first link.
        Path appCopy = work.resolve("app-res");
        // Only the copy is rewritten, never appRes itself. If appRes is not a dir, copyTree leaves
        // an empty values dir, so the link still gets an -S dir and public.xml has a place to go
        // later.
        copyTree(appRes, appCopy);
        Files.deleteIfExists(appCopy.resolve("values/public.xml"));
        rewriteForAapt1(appCopy, ids);
        Path overlay = work.resolve("overlay/res/values");
        Files.createDirectories(overlay);
        StringBuilder idXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // ids is a TreeSet, so each name collected from the app and the libraries appears once, in
        // sorted order, as a declared id item in the overlay's values.
        for (String id : ids) idXml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.write(overlay.resolve("gen_ids.xml"), idXml.append("</resources>\n").toString().getBytes(StandardCharsets.UTF_8));

        // First link: learn which types exist.
        Path sym1 = work.resolve("sym1");
        Files.createDirectories(sym1);
        // With no genSrc and no apk, the first link writes R.java and R.txt into sym1 only.
        aapt(manifest, framework, null, null, sym1, appCopy, overlay.getParent(), libRes);
        Path publicXml = appRes.resolve("values/public.xml");
        if (Files.exists(publicXml)) {
            // Pinned types keep their ids; every other type gets one pinned entry so that type 0x01 stays empty.
            Map<String, Integer> pinned = new HashMap<>();
            // Maps each pinned type to its type byte: id="0x7f040001" on a public of type string
            // gives string→4. type= must come before id= in the same tag. For a type pinned more
            // than once, the last entry wins.
            Matcher m = Pattern.compile("type=\"(\\w+)\"[^>]*id=\"0x7f([0-9a-fA-F]{2})").matcher(read(Files.newInputStream(publicXml)));
            while (m.find()) pinned.put(m.group(1), Integer.parseInt(m.group(2), 16));
            Map<String, String> firstOfType = new LinkedHashMap<>();
            // Each type's first int symbol in the first link's R.txt becomes the name to pin.
            // Styleable lines are left out, and int[] lines fail the "int" test.
            for (String line : Files.readAllLines(sym1.resolve("R.txt"))) {
                String[] f = line.split(" ");
                // A style's name in R.txt has '_' for '.': pin one whose name has neither.
                if (f[0].equals("int") && !f[1].equals("styleable") && !(f[1].equals("style") && f[2].contains("_")))
                    firstOfType.putIfAbsent(f[1], f[2]);
            }
            StringBuilder pins = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            // Type bytes are handed out from 2 upward, skipping any byte public.xml already uses.
            // Example: with string pinned at 3, unpinned attr, drawable and layout in that order
            // get 0x7f020000, 0x7f040000 and 0x7f050000. next only grows, so no two generated pins
            // share a byte.
            int next = 2;
            for (Map.Entry<String, String> e : firstOfType.entrySet()) {
                if (pinned.containsKey(e.getKey())) continue;
                while (pinned.containsValue(next)) next++;
                pins.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>%n", e.getKey(), e.getValue(), next++));
            }
            Files.write(overlay.resolve("gen_public.xml"), pins.append("</resources>\n").toString().getBytes(StandardCharsets.UTF_8));
            // public.xml goes back into the copy only after the first link, so the second link
            // honours both it and gen_public.xml.
            Files.copy(publicXml, appCopy.resolve("values/public.xml"));
        }
        // The real link.
        Path sym = work.resolve("sym");
        Files.createDirectories(sym);
        Files.createDirectories(genSrc);
        Files.createDirectories(apk.getParent());
        List<String> extra = new ArrayList<>(extraPackages);
        // This link writes R.java for the manifest package and each extra package into genSrc, the
        // packaged resources to apk, and the final R.txt to sym.
        aapt(manifest, framework, genSrc, apk, sym, appCopy, overlay.getParent(), libRes, extra.toArray(new String[0]));

        // R of each library package: its own symbols with the final ids.
        Map<String, String> finalIds = new HashMap<>();
        for (String line : Files.readAllLines(sym.resolve("R.txt"))) {
            // A limit of 4 keeps an int[] value such as "{ 0x7f010001, 0x7f010002 }" whole in
            // f[3]. The map goes from "type name" to "javaType<TAB>value".
            String[] f = line.split(" ", 4);
            finalIds.put(f[1] + " " + f[2], f[0] + "\t" + f[3]);
        }
        String appPackage = read(Files.newInputStream(manifest));
        Matcher pm = PACKAGE.matcher(appPackage);
        appPackage = pm.find() ? pm.group(1) : "";
        for (Map.Entry<String, Set<String>> lib : libSymbols.entrySet()) {
            String pkg = lib.getKey();
            // The app and extra packages are skipped because aapt already wrote their R into
            // genSrc, and writing here would overwrite it. Packages in skipPackages get no R at
            // all.
            if (pkg.equals(appPackage) || extraPackages.contains(pkg) || skipPackages.contains(pkg)) continue;
            // The TreeMap sorts the inner classes by type name; members keep the order of the
            // library's R.txt.
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String s : lib.getValue()) {
                String v = finalIds.get(s);
                // A library symbol missing from the final R.txt is left out of its R.
                if (v == null) continue;
                String[] tv = v.split("\t");
                String[] tn = s.split(" ");
                String javaType = tv[0].equals("int[]") ? "int[]" : "int";
                // For int[] the braces of the R.txt value are stripped and put back around the
                // trimmed contents, giving a Java array initializer.
                String value = tv[0].equals("int[]") ? "{ " + tv[1].replaceAll("[{}]", "").trim() + " }" : tv[1];
                types.computeIfAbsent(tn[0], k -> new StringBuilder())
                        .append("    public static final ").append(javaType).append(' ').append(tn[1]).append(" = ").append(value).append(";\n");
            }
            StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                java.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            Path out = genSrc.resolve(pkg.replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.write(out, java.append("}\n").toString().getBytes(StandardCharsets.UTF_8));
        }

        // Robolectric reads this from the test class path.
        Files.createDirectories(testConfig.getParent());
        Path assets = manifest.getParent().resolve("assets");
        // Paths are written absolute so the file holds wherever the tests run. The assets line is
        // written only when an assets dir sits next to the manifest. appPackage is "" if the
        // manifest had no package attribute.
        String config = "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + (Files.isDirectory(assets) ? "android_merged_assets=" + assets.toAbsolutePath() + "\n" : "")
                + "android_custom_package=" + appPackage + "\n";
        Files.write(testConfig, config.getBytes(StandardCharsets.UTF_8));
    }

    static void aapt(Path manifest, String framework, Path genSrc, Path apk, Path sym, Path appRes, Path overlay,
                     List<Path> libRes, String... extraPackages) throws Exception {
        // -m makes package dirs under the -J dir, -f overwrites earlier output, and
        // --auto-add-overlay lets the overlay add resources the app res lacks.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework, "--output-text-symbols", sym.toString()));
        // Without genSrc, R.java goes to the symbols dir, so the first link writes nothing into
        // the real sources.
        if (genSrc != null) cmd.addAll(Arrays.asList("-J", genSrc.toString()));
        else cmd.addAll(Arrays.asList("-J", sym.toString()));
        if (apk != null) cmd.addAll(Arrays.asList("-F", apk.toString()));
        if (extraPackages.length > 0) cmd.addAll(Arrays.asList("--extra-packages", String.join(":", extraPackages)));
        // aapt v1 gives precedence to the first -S dir that has a resource. So the app res wins
        // over the overlay, both win over the libraries, and earlier AARs win over later ones.
        cmd.addAll(Arrays.asList("-S", appRes.toString(), "-S", overlay.toString()));
        for (Path r : libRes) cmd.addAll(Arrays.asList("-S", r.toString()));
        // inheritIO puts aapt's messages in the build log, and aapt must be found on PATH. A
        // nonzero exit aborts the run with IllegalStateException.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    // aapt v1 rejects three aapt2 forms; rewrite them and collect every @+id name.
    static void rewriteForAapt1(Path res, Set<String> ids) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : files) {
            String text = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
            String orig = text;
            // Only files in values* dirs get the rewrites, and only the other XML files are
            // scanned for ids, so an @+id inside a values file is not collected.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                // <id name="x"/> becomes <item type="id" name="x"/>. The two attr patterns drop
                // format from a redeclared android: attribute, whichever order its attributes come
                // in.
                text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"")
                        .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
            } else {
                Matcher m = PLUS_ID.matcher(text);
                while (m.find()) ids.add(m.group(1));
            }
            if (!text.equals(orig)) Files.write(f, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    static String read(InputStream in) throws IOException {
        // Closes the stream it is given, so callers pass a freshly opened stream and don't close
        // it themselves.
        try (InputStream i = in) { return new String(i.readAllBytes(), StandardCharsets.UTF_8); }
    }

    static void copyTree(Path from, Path to) throws IOException {
        // A missing source still yields to/values, which the public.xml steps and aapt's -S rely
        // on.
        if (!Files.isDirectory(from)) { Files.createDirectories(to.resolve("values")); return; }
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                // Files.walk lists from itself first and parents before children, so each dir
                // exists before its files are copied. from maps to to itself through the empty
                // relative path.
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order sorts children before their parents, so each dir is empty by the time
            // it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
