/*
 * Keeps config values as pretty-printed JSON under config/softwind/, a path relative to the
 * working directory. The constructor makes that folder first. The load methods then either fill
 * the caller's collection from a file or, when the file is missing, write the collection as it
 * stands as a new file. Read and write errors in the four file methods are logged at SEVERE and
 * not rethrown.
 */
package ua.telretro.softwind.changer.data_config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DataBase {
    protected final Logger logger = Logger.getLogger("DataBase");
    protected final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final File directory = new File("config/softwind/");

    /**
     * Runs before a subclass's field initialisers and constructor body, so the folder exists
     * before any file is read or written.
     */
    public DataBase() {
        createRootFolders();
    }

    public void createRootFolders() {
        try {
            if (!directory.exists()) {
                directory.mkdirs();
            }
        } catch (Exception ex) {
            throw new RuntimeException("Failed create folder for config" + ex);
        }

    }

    /**
     * The set is cleared only after parsing succeeds, so malformed JSON leaves its old values in
     * place. A missing file is created from the current set, and an empty set writes [].
     */
    protected void loadFlat(String fileName, Set<String> set) {
        File filePath = new File(directory, fileName);
        try {
            if (filePath.exists()) {
                try (FileReader reader = new FileReader(filePath)) {
                    JsonArray jsonArray = gson.fromJson(reader, JsonArray.class);
                    set.clear();
                    // An empty file parses to null, which leaves the set cleared and empty.
                    if (jsonArray != null)
                        jsonArray.forEach(element -> set.add(element.getAsString()));
                }
            } else saveFlat(fileName, set);
        } catch (Exception e) {
            logger.log(Level.SEVERE, "Failed to load config file " + fileName, e);
        }
    }

    /**
     * Ids are written in the set's iteration order. FileWriter truncates any existing file before
     * writing.
     */
    protected void saveFlat(String fileName, Set<String> set) {
        File filePath = new File(directory, fileName);
        try {
            JsonArray jsonArray = new JsonArray();
            for (String block : set) {
                jsonArray.add(block);
            }

            try (FileWriter writer = new FileWriter(filePath)) {
                gson.toJson(jsonArray, writer);
            }
        } catch (Exception e) {
            logger.log(Level.SEVERE, "Failed to save config file " + fileName, e);
        }
    }

    /**
     * Works like loadFlat but keys entries by id. Entries with a null id are dropped, and when two
     * entries share an id the later one replaces the earlier.
     */
    protected void loadItemOverrides(String fileName, Map<String, DataLoader.ItemData> itemDataMap) {
        File filePath = new File(directory, fileName);
        try {
            if (filePath.exists()) {
                try (FileReader reader = new FileReader(filePath)) {
                    DataLoader.ConfigData data = gson.fromJson(reader, DataLoader.ConfigData.class);
                    itemDataMap.clear();
                    if (data != null && data.items != null) {
                        for (DataLoader.ItemData item : data.items) {
                            if (item.id != null) {
                                itemDataMap.put(item.id, item);
                            }
                        }
                    }
                }
            } else saveItemOverrides(fileName, itemDataMap);
        } catch (Exception e) {
            logger.log(Level.SEVERE, "Failed to load config file " + fileName, e);
        }
    }

    /**
     * Gson writes the _example list from the ConfigData initialiser next to items. It also omits
     * null fields by default, so the snowball example is saved with only id and stackSize.
     */
    protected void saveItemOverrides(String fileName, Map<String, DataLoader.ItemData> itemDataMap) {
        File filePath = new File(directory, fileName);
        try {
            DataLoader.ConfigData configData = new DataLoader.ConfigData();
            configData.items = new ArrayList<>(itemDataMap.values());

            try (FileWriter writer = new FileWriter(filePath)) {
                gson.toJson(configData, writer);
            }
        } catch (Exception e) {
            logger.log(Level.SEVERE, "Failed to save config file " + fileName, e);
        }
    }
}
