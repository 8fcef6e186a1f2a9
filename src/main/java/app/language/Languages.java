/*
 * Holds one static table of 22 languages, built once when the class loads, with English at index
 * 0. Each entry passes four strings to Language: an English name, a native-script name, a language
 * code and an escaped fourth string. The languageList alias refers to the same ArrayList object,
 * so a change made through either name is seen through the other.
 */
package app.language;

import java.util.ArrayList;

import collection.ArrayWrapper;

/**
 * Only static fields live here; being abstract, the class cannot be instantiated directly.
 */
public abstract class Languages {

    /**
     * The final modifier fixes only the reference, so the ArrayList itself stays mutable and
     * shared by every caller. The array is handed to ArrayList's collection constructor through an
     * ArrayWrapper with a true flag.
     */
    public static final ArrayList<Language>  languages = new ArrayList<>(
             new ArrayWrapper<>(
                     new Language[]{
                             new Language("English", "English","en-US" , "\uD83C\uDDFA\uD83C\uDDF8"),
                             new Language("Arabic","عربي" ,"ar" , "\uD83C\uDDF8\uD83C\uDDE6") ,
                             new Language("Bengali","বাংলা" , "bn" , "\uD83C\uDDE7\uD83C\uDDE9") ,
                             new Language("Chinese", "汉语","zh" , "\uD83C\uDDE8\uD83C\uDDF3"),
                             new Language("French","Français" , "fr" , "\uD83C\uDDEB\uD83C\uDDF7") ,
                             new Language("Hindi", "हिंदी" ,"hi-IN" ,"\uD83C\uDDEE\uD83C\uDDF3") ,
                             new Language("Indonesian" , "Bahasa Indonesia" ,"id-ID" , "\uD83C\uDDEE\uD83C\uDDE9") ,
                             new Language("Spanish" , "Español" ,"es" , "\uD83C\uDDEA\uD83C\uDDF8") ,
                             new Language("Persian" , "\u0641\u0627\u0631\u0633\u06cc" ,"fa" ,"\uD83C\uDDEE\uD83C\uDDF7") ,
                             new Language("Italian" , "Italiana" ,"it" ,"\uD83C\uDDEE\uD83C\uDDF9") ,
                             new Language("Hebrew", "עברית" ,"iw" , "\uD83C\uDDEE\uD83C\uDDF1"),
                             new Language("Japanese","日本語" , "ja" , "\uD83C\uDDEF\uD83C\uDDF5") ,
                             new Language("Korean","한국어" , "ko" , "\uD83C\uDDF0\uD83C\uDDF7") ,
                             new Language("Kurdish","Kurdî", "ku" , "\uD83C\uDDEE\uD83C\uDDF6") ,
                             new Language("Malay","Melayu" , "ms" , "\uD83C\uDDF2\uD83C\uDDFE") ,
                             new Language("Dutch","Nederlands","nl" , "\uD83C\uDDF3\uD83C\uDDF1"),
                             new Language("Portuguese","Português","pt" , "\uD83C\uDDF5\uD83C\uDDF9") ,
                             new Language("Russian","P\u0443\u0441\u0441\u043a\u0438\u0439" ,"ru" , "\uD83C\uDDF7\uD83C\uDDFA") ,
                             new Language("Swedish","svensika", "sv" , "\uD83C\uDDF8\uD83C\uDDEA"),
                             new Language("Thai","ไทย" , "th" , "\uD83C\uDDF9\uD83C\uDDED") ,
                             new Language("Turkish","Türk" , "tr" , "\uD83C\uDDF9\uD83C\uDDF7"),
                             new Language("Urdu","اردو" , "ur" , "\uD83C\uDDF5\uD83C\uDDF0")
                     },
                     true
             )
    );

    // The language screen's name for the same list.
    public static final ArrayList<Language> languageList = languages;
}
