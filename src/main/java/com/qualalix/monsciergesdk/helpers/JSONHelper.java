/*
 * Stores objects as JSON files in the app's cache directory and reads them back, handing the
 * per-class field mapping to companion classes found by reflection under the model class's name
 * plus "__JsonHelper". Writing goes through generate, which turns an object, or each element of a
 * List, into a JSON string with the companion's static serializeToJson and writes that text raw
 * through a shared Jackson generator. Reading opens the cache file and lets parse or parseList
 * step a Jackson parser, handing each object to the companion's static parseFromJson. Then, for
 * results that are ExpiredData with expiry on, it records the file's modification time. Checked
 * I/O and reflection exceptions are printed and caught, leaving a null or partial result.
 */
package com.qualalix.monsciergesdk.helpers;

import android.content.Context;

import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.ExpiredData;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import com.fasterxml.jackson.core.JsonEncoding;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Holds only static members, so it is used through the class name and is not instantiated.
 */
public abstract class JSONHelper {
    /**
     * Ignores null and prints an IOException instead of throwing it, so it can be called from
     * finally blocks without a nested try.
     */
    protected static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true when the cache file is gone afterwards: either it did not exist, or File.delete
     * reported success.
     */
    public static boolean deleteJSONFile(Context context, String fileName) {
        boolean successful;

        File file = getFile(context, fileName);

        if (file.exists()) {
            successful = file.delete();
        }
        else {
            successful = true;
        }

        return successful;
    }

    /**
     * For a List, objectClass must be the element class, because each element is serialized with
     * it, not with the list's class.
     */
    public static void generate(Context context, String fileName, Class objectClass, Object object) {
        boolean exists;
        boolean success;

        File file = getFile(context, fileName);

        exists = file.exists();

        // createNewFile returns false when the file appeared in the meantime, and exists stays
        // false when it throws; in both cases nothing is written.
        if (!exists) {
            try {
                exists = file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        success = exists;

        if (success) {
            JsonGenerator generator = null;

            try {
                // A Jackson generator opened on a File writes through a FileOutputStream, so
                // earlier contents of the cache file are replaced, not appended to.
                generator = factory.createGenerator(file, JsonEncoding.UTF8);
                String objectJSON;

                StringBuilder jsonString = new StringBuilder();

                // Elements are joined with commas and written between writeStartArray() and
                // writeEndArray(). Three elements serializing to {"a":1}, {"a":2} and {"a":3} give
                // {"a":1},{"a":2},{"a":3}.
                if (object instanceof List) {
                    List list = (List) object;
                    generator.writeStartArray();

                    boolean isFirst = true;

                    for (Object nextObject : list) {
                        objectJSON = runSerializeMethod(objectClass, nextObject);

                        if (!isFirst) {
                            jsonString.append(",");
                        }

                        isFirst = false;

                        jsonString.append(objectJSON);
                    }

                    String nextLine = jsonString.toString();

                    // An empty list produces no text, so only the writeStartArray() and writeEndArray()
                    // calls surround nothing.
                    if (!ResourceHelper.isNullOrWhiteSpace(nextLine)) {
                        generator.writeRaw(nextLine);
                    }

                    generator.writeEndArray();
                }
                else {
                    // A single object is written as returned by its serializer; a null or blank
                    // result leaves the freshly opened file empty.
                    objectJSON = runSerializeMethod(objectClass, object);

                    if (!ResourceHelper.isNullOrWhiteSpace(objectJSON)) {
                        generator.writeRaw(objectJSON);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing the generator flushes its buffered text and, under Jackson's default
                // auto-close setting, also closes the file stream.
                close(generator);
            }
        }
    }

    /**
     * Resolves fileName inside Context.getCacheDir(). Returns null when context is null or
     * fileName is null or blank.
     */
    protected static File getFile(Context context, String fileName) {
        File file = null;

        if (context != null && !ResourceHelper.isNullOrWhiteSpace(fileName)) {
            File cacheDir = context.getCacheDir();
            file = new File(cacheDir, fileName);
        }

        return file;
    }

    /**
     * Returns an open stream only for an existing cache file. The caller owns it: readFile closes
     * it itself, and parse and parseList close it through their parser.
     */
    protected static FileInputStream getFileInputStream(Context context, String fileName) {
        FileInputStream inputStream = null;

        File file = getFile(context, fileName);

        if (file != null && file.exists()) {
            try {
                inputStream = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        return inputStream;
    }

    /**
     * Instantiates the companion class through its public no-argument constructor; returns null
     * when the class is missing or cannot be instantiated.
     */
    protected static Object getJsonHelper(Class objectClass) {
        Object jsonHelper = null;

        Class jsonHelperClazz = getJsonHelperClazz(objectClass);

        if (jsonHelperClazz != null) {
            try {
                jsonHelper = jsonHelperClazz.newInstance();
            } catch (IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        }

        return jsonHelper;
    }

    protected static Class getJsonHelperClazz(Class objectClass) {
        Class jsonHelperClazz = null;

        if (objectClass != null) {
            // Example: model class a.b.Item maps to a.b.Item__JsonHelper. runParseMethod and
            // runSerializeMethod build the name the same way.
            String className = objectClass.getName() + "__JsonHelper";

            try {
                jsonHelperClazz = Class.forName(className);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        return jsonHelperClazz;
    }

    /**
     * A missing file gives a null stream, and parse then returns null, so no time stamp is
     * applied.
     */
    public static Object getObjectFromJSONFile(Context context, String fileName, Class objectClass) {
        Object object = null;
        ExpiredData expiredData = null;

        InputStream inputStream = getFileInputStream(context, fileName);

        object = parse(inputStream, objectClass);

        if (object != null) {
            if (object instanceof ExpiredData) {
                expiredData = (ExpiredData) object;
            }

            File file = getFile(context, fileName);

            // Only expiring data gets the file's last-modified time, which marks when generate
            // last wrote the cache.
            if (expiredData != null && expiredData.getExpires() && file != null) {
                expiredData.setLastModifiedMilliseconds(file.lastModified());
            }
        }

        return object;
    }

    /**
     * Reads a JSON array of objectChildClazz elements from the cache file. Returns null when the
     * file is missing or holds no objects.
     */
    public static List getObjectsFromJSONFile(Context context, String fileName, Class objectChildClazz) {
        List objects = null;
        ExpiredData expiredData = null;

        InputStream inputStream = getFileInputStream(context, fileName);

        objects = parseList(inputStream, objectChildClazz);

        if (objects != null) {
            if (objects instanceof ExpiredData) {
                expiredData = (ExpiredData) objects;

                // When the list is a DataList, it takes its expiry flag from its first element, if
                // that element is ExpiredData. An empty list keeps its current flag.
                if (objects instanceof DataList) {
                    DataList dataList = (DataList) objects;

                    if (!ResourceHelper.isNullOrEmpty(dataList)) {
                        Object firstElement = dataList.get(0);

                        if (firstElement instanceof ExpiredData) {
                            dataList.setExpires(((ExpiredData) firstElement).getExpires());
                        }
                    }
                }
            }

            File file = getFile(context, fileName);

            if (expiredData != null && expiredData.getExpires() && file != null) {
                expiredData.setLastModifiedMilliseconds(file.lastModified());
            }
        }

        return objects;
    }

    protected static void setContext(Context context, Object object) {
        if (object != null && object instanceof ExpiredData) {
            ExpiredData expiredData = (ExpiredData) object;
            expiredData.setContext(context);
        }
    }

    /**
     * nextToken positions the parser on the first token. Boolean, String and Integer are read from
     * it directly, and any other class is handed to its companion's parseFromJson.
     */
    public static Object parse(InputStream inputStream, Class objectClass) {
        Object object = null;

        if (inputStream != null) {
            JsonParser parser = null;

            try {
                parser = factory.createParser(inputStream);

                parser.nextToken();

                if (objectClass == Boolean.class) {
                    // On a token that is not true or false, this throws a Jackson parse exception,
                    // which is an IOException here, so the result stays null; getIntValue behaves
                    // the same on a non-number.
                    object = parser.getBooleanValue();
                }
                else if (objectClass == String.class) {
                    object = parser.getValueAsString();
                }
                else if (objectClass == Integer.class) {
                    object = parser.getIntValue();
                }
                else {
                    object = runParseMethod(parser, objectClass);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing the parser also closes inputStream under Jackson's default auto-close
                // setting.
                close(parser);
            }
        }

        return object;
    }

    /**
     * Collects every object inside the JSON array into a DataList, so [{...},{...}] yields two
     * elements. Returns null when the stream is null or no object is found.
     */
    public static List parseList(InputStream inputStream, Class objectChildClazz) {
        List objects = null;
        DataList dataList = null;

        if (inputStream != null) {
            JsonParser parser = null;

            try {
                parser = factory.createParser(inputStream);

                JsonToken token;

                boolean exitLoop = false;

                // Parse each object of the array until the array ends or the input runs out
                do {
                    // Tokens other than START_OBJECT and END_ARRAY, such as the opening
                    // START_ARRAY, are skipped.
                    token = parser.nextToken();

                    if (token == null) {
                        exitLoop = true;
                    }
                    else {
                        Object object;
                        switch (token) {
                            case START_OBJECT:
                                // parseFromJson gets the parser positioned on START_OBJECT. It
                                // must leave the parser at that object's END_OBJECT, or this loop
                                // would read the object's inner tokens as further elements.
                                object = runParseMethod(parser, objectChildClazz);
                                // The current list, null before the first element, is passed in,
                                // and the returned DataList is kept for the next element.
                                dataList = (DataList) CollectionHelper.constructAndAdd(DataList.class, dataList, object);
                                objects = dataList;
                                break;
                            case END_ARRAY:
                                exitLoop = true;
                                break;
                            default:
                                break;
                        }
                    }
                }
                while (!exitLoop);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                close(parser);
            }

            // Whatever was collected before an I/O error is still returned.
            objects = dataList;
        }

        return objects;
    }

    /**
     * Returns null when the file is missing; the finally block closes the stream even if reading
     * fails.
     */
    protected static String readFile(Context context, String fileName) {
        String data;

        FileInputStream inputStream = getFileInputStream(context, fileName);

        try {
            data = inputStream != null ? readStream(inputStream) : null;
        } finally {
            close(inputStream);
        }

        return data;
    }

    /**
     * Reads through a BufferedReader with the platform default charset. readLine strips line
     * endings, and an empty stream gives null.
     */
    protected static String readStream(InputStream inputStream) {
        String rawData = null;

        String nextLine = null;
        InputStreamReader stream = null;
        BufferedReader buffer = null;

        try {
            stream = new InputStreamReader(inputStream);
            buffer = new BufferedReader(stream);

            while ((nextLine = buffer.readLine()) != null) {
                rawData = nextLine;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(buffer);
            close(stream);
        }

        return rawData;
    }

    /**
     * Invokes the companion's public parseFromJson(JsonParser) with a null receiver, so that
     * method must be static. Any lookup or invocation failure gives null.
     */
    private static Object runParseMethod(JsonParser parser, Class objectClass) {
        String className = objectClass.getName() + "__JsonHelper";
        Class parserHelperClazz = null;

        try {
            parserHelperClazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        if (parserHelperClazz != null) {
            Method parseFromJson = null;

            try {
                parseFromJson = parserHelperClazz.getMethod("parseFromJson", JsonParser.class);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }

            if (parseFromJson != null) {
                try {
                    return parseFromJson.invoke((Object) null, parser);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * getMethod matches parameter types exactly, so the companion must declare serializeToJson
     * with clazz itself as its parameter type, not a supertype. A null clazz or any failure gives
     * null.
     */
    private static String runSerializeMethod(Class clazz, Object object) {
        if (clazz != null) {
            Class parserHelperClazz = null;

            String className = clazz.getName() + "__JsonHelper";

            try {
                parserHelperClazz = Class.forName(className);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            if (parserHelperClazz != null) {
                Method serializeToJson = null;

                try {
                    serializeToJson = parserHelperClazz.getMethod("serializeToJson", clazz);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }

                if (serializeToJson != null) {
                    try {
                        return (String) serializeToJson.invoke((Object) null, object);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return null;
    }

    /**
     * One JsonFactory serves all reads and writes. Each call creates its own parser or generator,
     * and Jackson factories can be shared across threads once configured.
     */
    private static JsonFactory factory = new JsonFactory();
}
