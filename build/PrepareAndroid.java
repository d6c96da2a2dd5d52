/*
 * Runs as a plain main with three positional arguments and no option parsing. The steps run in a
 * fixed order: unpack each AAR and patch its resources, run aapt over the app and AAR resource
 * trees, patch the generated androidx.core R, then write the test config. The AAR pass fills two
 * collections that the aapt call reads: the list of res directories and the sorted set of AAR
 * package names. Classes are rewritten through relocateClass only for AARs picked by file name.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (run by exec-maven-plugin in generate-sources): Maven puts no AAR on a class path, so this
 * unpacks every AAR that target/aar-files holds. Their classes go into target/classes (the compile and
 * test class path), their res/ into target/aar/NAME/res. It then links the app's and the AARs' resources
 * with Debian's aapt into target/resources.apk, writes R for the app and each AAR package, and writes
 * the config by which Robolectric loads that apk.
 *
 * Args: project dir, aapt executable, framework-res.apk.
 */
public class PrepareAndroid {
    /**
     * dagger-android-support 2.16 and SmartRefreshLayout 2.0.5 are built against the support library; the app
     * uses AndroidX. Applied in this order, the specific names before their packages.
     */
    static final String[][] RELOCATIONS = {
            {"android/support/v4/app/", "androidx/fragment/app/"},
            {"android/support/v7/app/", "androidx/appcompat/app/"},
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };
    /**
     * Attribute id that patchLStar inserts into ColorStateListItem as android:lStar; it is
     * compared numerically so it lands at its sorted place.
     */
    static final int LSTAR = 0x01010647;

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        String aapt = args[1];
        String framework = args[2];
        Path target = base.resolve("target");
        Path classes = target.resolve("classes");
        Path aarDir = target.resolve("aar");
        Files.createDirectories(classes);

        List<Path> resDirs = new ArrayList<>();
        // Sorted and without duplicates, so two AARs declaring one package give a single entry and
        // the --extra-packages value is the same on every run.
        TreeSet<String> packages = new TreeSet<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aar-files"))) {
            // Sorted by file name so output is written in a fixed order; when two AARs carry the
            // same class file, the later name overwrites the earlier one in target/classes.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = aarDir.resolve(name);
            // Only AARs whose file name contains these strings get their classes relocated;
            // renaming such a file turns relocation off.
            boolean relocate = name.contains("dagger-android-support") || name.startsWith("io.github.scwang90.");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // classes.jar and any jar under libs/ go into the shared classes directory;
                    // every other entry apart from res/ and the manifest is dropped.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unpackJar(zip.getInputStream(e), classes, relocate);
                    } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml")) {
                        Path f = out.resolve(n);
                        Files.createDirectories(f.getParent());
                        Files.copy(zip.getInputStream(e), f, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            Path res = out.resolve("res");
            // An AAR with no res/ directory, or only empty folders there, adds no -S path and no
            // package. One that has resources must also carry AndroidManifest.xml, or readString
            // throws and the build stops.
            if (Files.isDirectory(res) && hasFiles(res)) {
                patchResources(res);
                resDirs.add(res);
                Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                        .matcher(Files.readString(out.resolve("AndroidManifest.xml")));
                if (m.find()) packages.add(m.group(1));
            }
        }

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        if (!Files.exists(manifest)) {
            manifest = target.resolve("AndroidManifest.xml");
            Files.writeString(manifest, "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
                    + " package=\"com.garrovia.doctor\"/>\n");
        }
        Path gen = target.resolve("generated-sources/r");
        // Cleared first so R files for packages no longer among the AARs do not remain from an
        // earlier run.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -f overwrites the apk, -m places each R under its package's directories below -J, and
        // --auto-add-overlay lets a later -S directory add resources no earlier one defines
        // instead of failing.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework, "-J", gen.toString(),
                "-F", target.resolve("resources.apk").toString()));
        Path appRes = base.resolve("src/main/res");
        // The app's res is listed before every AAR's; aapt gives the first -S match precedence, so
        // an app resource overrides an AAR resource of the same name.
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // The app's R already comes from the manifest package, so it is not listed again as an
        // extra package.
        packages.remove("com.garrovia.doctor");
        packages.add("com.lxj.xpopup"); // the XPopup stand-in's R, whose colours src/main/res holds
        // Never empty here, because com.lxj.xpopup was just added, so the option always has a
        // value.
        cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's output to the build log; any non-zero exit stops the build with
        // the whole command in the message.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        // Must follow aapt, which generates this file; patchResources removed the lStar
        // declarations, so the generated array lacks that entry.
        patchLStar(gen.resolve("androidx/core/R.java"));

        // Placed under target/classes so it is on the test class path; the paths written are
        // absolute and tied to this checkout.
        Path config = classes.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + target.resolve("resources.apk") + "\n"
                + "android_custom_package=com.garrovia.doctor\n");
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse lexical order puts every child before its parent, so each directory is
            // already empty when Files.delete reaches it.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    static void unpackJar(InputStream in, Path dest, boolean relocate) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Directory entries are skipped because createDirectories makes each parent on demand;
            // META-INF entries are never copied.
            if (e.isDirectory() || n.startsWith("META-INF/")) continue;
            // readAllBytes stops at the end of the current entry, leaving the stream ready for the
            // next getNextEntry.
            byte[] data = zin.readAllBytes();
            if (relocate && n.endsWith(".class")) data = relocateClass(data);
            Path f = dest.resolve(n);
            Files.createDirectories(f.getParent());
            // Files.write truncates an existing file, so a class already extracted from an earlier
            // jar is replaced.
            Files.write(f, data);
        }
    }

    /** Rewrites the class file's UTF-8 constants (names, descriptors, signatures) by RELOCATIONS. */
    static byte[] relocateClass(byte[] data) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Magic number, then minor and major version, copied unchanged.
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        // The count is one more than the number of slots, since index 0 is unused; it is written
        // back as read, so every constant keeps its index and the rest of the class needs no
        // change.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    String s = in.readUTF();
                    // Each rule is applied in array order to the already rewritten string, and
                    // replace changes every occurrence, so a descriptor naming several types is
                    // rewritten throughout. Example: android/support/v4/view/ViewPager meets the
                    // ViewPager rule first and becomes androidx/viewpager/widget/ViewPager; with
                    // the general view rule first it would become androidx/core/view/ViewPager.
                    for (String[] r : RELOCATIONS) s = s.replace(r[0], r[1]);
                    // readUTF and writeUTF use the same two-byte length prefix and modified UTF-8
                    // as the class file, so the new length is written for the changed text.
                    out.writeUTF(s);
                    break;
                // Tags with four bytes of payload: int and float values, field, method and
                // interface references, name-and-type pairs and the two dynamic forms.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt());
                    break;
                case 5: case 6:
                    out.writeLong(in.readLong());
                    // Long and double constants take two pool slots, so the index is advanced once
                    // more.
                    i++;
                    break;
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 15:
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                default:
                    // An unknown tag stops the build, because the size of its payload, and so
                    // where the next constant starts, cannot be known.
                    throw new IOException("constant pool tag " + tag);
            }
        }
        // Everything after the pool refers to constants only by index, so it is copied as is.
        in.transferTo(out);
        return bytes.toByteArray();
    }

    /** aapt 1 knows neither the {@code <id>} tag nor API 31's android:lStar. */
    static void patchResources(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String t = Files.readString(f, StandardCharsets.UTF_8);
                // The rules run in order over the whole file, layouts and values alike. Example:
                // <id name="title"/> becomes <item type="id" name="title"/>. The format rule
                // matches only when format is written before name, and the last rule turns every
                // @id/ reference into @+id/.
                String u = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "")
                        // nor a framework attribute given a format again, nor an id used before its @+id
                        .replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                        .replaceAll("\"@id/", "\"@+id/");
                // A file is rewritten only when some rule changed it.
                if (!u.equals(t)) Files.writeString(f, u, StandardCharsets.UTF_8);
            }
        }
    }

    /** Puts android:lStar back into androidx.core's ColorStateListItem, which its code still reads. */
    static void patchLStar(Path r) throws IOException {
        // Does nothing when androidx.core brought no R or that R has no ColorStateListItem array.
        if (!Files.exists(r)) return;
        String t = Files.readString(r);
        Matcher m = Pattern.compile("(int\\[\\] ColorStateListItem = \\{)([^}]*)\\}").matcher(t);
        if (!m.find()) return;
        List<String> ids = Arrays.stream(m.group(2).split(",")).map(String::trim)
                .filter(x -> !x.isEmpty()).collect(Collectors.toCollection(ArrayList::new));
        int at = 0;
        while (at < ids.size() && Long.decode(ids.get(at)) < LSTAR) at++;
        ids.add(at, "0x" + Integer.toHexString(LSTAR));
        StringBuilder sb = new StringBuilder(t.substring(0, m.start()));
        sb.append(m.group(1)).append(' ').append(String.join(", ", ids)).append(" };");
        String rest = t.substring(m.end());
        // The match ended at the brace and " };" was already written, so the original semicolon is
        // dropped.
        if (rest.startsWith(";")) rest = rest.substring(1);
        Matcher f = Pattern.compile("(public static final int ColorStateListItem_\\w+ = )(\\d+);").matcher(rest);
        StringBuffer out = new StringBuffer();
        while (f.find()) {
            int i = Integer.parseInt(f.group(2));
            // Every index at or past the insertion point moves up by one to follow the shifted
            // array; in the example 1 becomes 2 and 0 stays 0. Only ColorStateListItem_ constants
            // match, so other arrays' indices are untouched.
            f.appendReplacement(out, f.group(1) + (i >= at ? i + 1 : i) + ";");
        }
        f.appendTail(out);
        // The new index constant is placed straight after the array, before the renumbered rest.
        sb.append("\n        public static final int ColorStateListItem_android_lStar = ").append(at).append(";");
        sb.append(out);
        Files.writeString(r, sb.toString());
    }
}
