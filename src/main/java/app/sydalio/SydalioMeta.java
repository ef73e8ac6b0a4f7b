/*
 * Loads build-time metadata from the app's assets. load scans the asset root for names ending in
 * sydalio_meta.xml, parses each one with a DOM parser, and passes the root element's children to
 * parseNodes. parseNodes merges them into the shared collections: allowed strings, reference
 * strings per language, module versions, and menu and preference models. The find and get methods
 * only read these collections, so they see data only after load has run. Parse errors are caught
 * in load, which then warns for each expected item that is still missing.
 */
package app.sydalio;

import android.content.Context;

import com.sydalio.android.ALDeviceUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Gathers settings from every asset whose name ends with sydalio_meta.xml; later files add to the
 * same collections.
 */
public class SydalioMeta {

    /**
     * Outer key is the normalized language; the inner map goes from a child's key attribute to its
     * text.
     */
    public final Map<String, Map<String, String>> referencedStrings = new HashMap<String, Map<String, String>>();
    public final Set<String> allowStrings = new HashSet<String>();
    public final Set<ProjectModule> modules = new HashSet<ProjectModule>();
    public final ArrayList<MenuModel> menus = new ArrayList<MenuModel>();
    public final ArrayList<PreferenceModel> preferences = new ArrayList<PreferenceModel>();

    public String packageName;
    /**
     * Set as soon as a matching asset name is seen, even if parsing that file then fails.
     */
    public boolean metaFound = false;

    public final void parseNodes(NodeList nodes, boolean isDefaultMetaFile) {
        // Runs once per file against the same fields, so repeated elements across files
        // accumulate. Only element nodes directly under the root are handled; unknown names are
        // ignored.
        for (int idx = 0; idx < nodes.getLength(); ++idx) {
            Node node = nodes.item(idx);

            if (node.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }

            String nodeName = node.getNodeName();
            switch (nodeName) {
                case "AllowStrings":
                    // Splits on commas without trimming, so "a, b" stores "a" and " b". Duplicates
                    // collapse in the set.
                    allowStrings.addAll(Arrays.asList(node.getTextContent().split(",")));
                    break;
                case "ReferenceStrings":
                    NamedNodeMap att = node.getAttributes();
                    String lang = null;
                    for (int j = 0; j < att.getLength(); j++) {
                        Node attributeNode = att.item(j);
                        if ("lang".equals(attributeNode.getNodeName())) {
                            lang = attributeNode.getTextContent();
                        }
                    }
                    if (lang == null) {
                        SydalioLog.logError("SydalioMeta: parse reference strings no language found?");
                        // continue drops this whole element and moves to the next sibling.
                        continue;
                    }
                    // referencedStrings keys use the form ALDeviceUtil.getNormalizedLocale returns;
                    // getReferenceString looks up with the language exactly as passed.
                    lang = ALDeviceUtil.getNormalizedLocale(lang);

                    Map<String, String> refs = null;
                    // Reuses an existing map for the same normalized language, so blocks for one
                    // language merge across files, and a repeated key overwrites the earlier
                    // value.
                    if (referencedStrings.get(lang) != null) {
                        refs = referencedStrings.get(lang);
                    } else {
                        refs = new HashMap<String, String>();
                    }
                    NodeList subnodes = node.getChildNodes();
                    for (int j = 0; j < subnodes.getLength(); ++j) {
                        Node subnode = subnodes.item(j);

                        // filter out nodes without attribute for handling eg line-breaks:
                        NamedNodeMap attributes = subnode.getAttributes();
                        if (attributes == null) {
                            continue;
                        }
                        String key = null, value = subnode.getTextContent();
                        for (int k = 0; k < attributes.getLength(); k++) {
                            Node attributeNode = attributes.item(k);
                            if ("key".equals(attributeNode.getNodeName())) {
                                key = attributeNode.getTextContent();
                            }
                        }
                        // A child element without a key attribute is dropped. The stored value is
                        // the child's full text content.
                        if (key != null && value != null && refs != null) {
                            refs.put(key, value);
                        }
                    }
                    referencedStrings.put(lang, refs);
                    break;
                case "PackageName":
                    // Only the asset named exactly sydalio_meta.xml may set the package name.
                    if (!isDefaultMetaFile) {
                        // A PackageName in any other matching file is ignored.
                        continue;
                    }
                    packageName = node.getTextContent();
                    break;
                case "PluginVersion":
                    this.modules.addAll(Arrays.asList(convertToModuleVersions(node.getTextContent())));
                    break;
                case "Preference":
                    this.preferences.add(new PreferenceModel((Element) node));
                    break;
                case "Menu":
                    this.menus.add(new MenuModel((Element) node));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Splits each comma-separated entry at its first colon: "core:1" gives name "core" and version
     * "1", while "a:b:c" gives "a" and "b:c". An entry with no colon makes indexOf return -1, so
     * substring throws StringIndexOutOfBoundsException, which reaches load's catch.
     */
    private ProjectModule[] convertToModuleVersions(String pluginVersion) {
        ArrayList<ProjectModule> moduleVersions = new ArrayList<ProjectModule>();
        String[] modules = pluginVersion.split(",");
        for (String module : modules) {
            ProjectModule moduleVersion = new ProjectModule();
            moduleVersion.projectName = module.substring(0, module.indexOf(":"));
            moduleVersion.projectVersion = module.substring(module.indexOf(":") + 1, module.length());
            moduleVersions.add(moduleVersion);
        }
        return moduleVersions.toArray(new ProjectModule[0]);
    }

    @Override
    public String toString() {
        // Sums the entry counts of all language maps for the summary.
        int referencedCount = 0;
        for (Map.Entry<String, Map<String, String>> entry : referencedStrings.entrySet()) {
            referencedCount += entry.getValue().size();
        }
        String sb = "SydalioMeta : allowStrings: " + allowStrings.size() +
                "; modules : " + modules.size() +
                " package name : " + packageName +
                "; referenced strings: (languages: " + referencedStrings.keySet().size() +
                "; references: " + referencedCount +
                ")";
        return sb;
    }

    public MenuModel findMenu(String menuName) {
        return findMenu(null, menuName);
    }

    /**
     * The first pass needs both the layout name and the menu id to match. If that fails, or
     * layoutName is null, the second pass returns the first menu in file order with that id from
     * any layout. A null menuName throws.
     */
    public MenuModel findMenu(String layoutName, String menuName) {
        if (layoutName != null) {
            for (MenuModel menu : menus) {
                if (layoutName.equals(menu.getLayoutName()) && menuName.equals(menu.getMenuId())) {
                    return menu;
                }
            }
        }
        //fallback: search by menu name only
        for (MenuModel menu : menus) {
            if (menuName.equals(menu.getMenuId())) {
                return menu;
            }
        }
        return null;
    }

    public String getReferenceString(String language, String key, String baseLanguage) {
        // When the requested language is the base language, the lookup uses the entry stored under
        // "baselanguage". For example, ("de", "title", "de") reads that map. The result is null
        // when either the language or the key is missing.
        if (language.equals(baseLanguage)) {
            language = "baselanguage";
        }
        final Map<String, String> map = referencedStrings.get(language);
        if (map != null) {
            String result = map.get(key);
            return result;
        }
        return null;
    }

    public void load(final Context context) {
        try {
            // Lists only the asset root; subfolders are not searched.
            String[] files = context.getAssets().list("");
            if (files == null) {
                if (ALDeviceUtil.isFlutterPluginPresent() || ALDeviceUtil.isReactNativeModulePresent()) {
                    SydalioLog.logWarn("Error 300 - No sydalio_meta.xml found. If your app is vanilla react native or flutter you can ignore this message else you need to use the Sydalio Plugin.");
                } else {
                    SydalioLog.logError("Error 300 - No sydalio_meta.xml found. Are you using the Sydalio Plugin?");
                }
                // Returns before the final checks, so their warnings are not logged on this path.
                return;
            }
            for (String file : files) {
                // Any name ending in sydalio_meta.xml is parsed, but only the exact name counts
                // as the default file.
                if (!file.endsWith("sydalio_meta.xml")) {
                    continue;
                }
                final boolean isDefaultMetaFile = file.equals("sydalio_meta.xml");
                metaFound = true;
                SydalioLog.logInfo("sydalio_meta found : " + file);
                final DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
                final InputStream is = context.getAssets().open(file);
                final Document document = builder.parse(is);
                // normalize merges adjacent text nodes so that getTextContent sees each element's
                // text whole.
                document.getDocumentElement().normalize();
                final NodeList nodes = document.getDocumentElement().getChildNodes();
                parseNodes(nodes, isDefaultMetaFile);
            }
        } catch (Exception e) {
            // An exception in one file ends the loop, so later matching files are skipped.
            // Anything merged before the failure remains.
            SydalioLog.logError("Error 301 - Parsing of sydalio_meta.xml failed. Please clean and build your project again.");
        }
        // These checks run after loading whether or not parsing succeeded, and each one warns on
        // its own.
        if (allowStrings.size() <= 0) {
            SydalioLog.logWarn("%s not found! Is the sydalio plugin running correctly?", "allow strings");
        }
        if (modules.size() <= 0) {
            SydalioLog.logWarn("%s not found! Is the sydalio plugin running correctly?", "plugin versions");
        }
        if (packageName == null) {
            SydalioLog.logWarn("%s not found! Is the sydalio plugin running correctly?", "package name");
        }
    }

    public PreferenceModel findPreference(String layoutName, String preferenceName) {
        // Unlike findMenu, a null layoutName returns null at once instead of searching by key
        // alone.
        if (layoutName == null || preferenceName == null) {
            return null;
        }
        // Same two passes as findMenu: first layout plus key, then key alone in list order.
        for (PreferenceModel pref : preferences) {
            if (layoutName.equals(pref.getLayoutName()) && preferenceName.equals(pref.getKey())) {
                return pref;
            }
        }
        //fallback: search by preference name only
        for (PreferenceModel pref : preferences) {
            if (preferenceName.equals(pref.getKey())) {
                return pref;
            }
        }
        return null;
    }

    public Set<String> getAllowStrings() {
        // Returns the live set itself, so a caller's changes alter this object's state; getModules
        // does the same.
        return allowStrings;
    }

    public Set<ProjectModule> getModules() {
        return modules;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isMetaFound() {
        return metaFound;
    }
}
