package app.language

/**
 * One language of the picker: English name, the name in the language itself, the locale tag
 * given to AppCompatDelegate.setApplicationLocales, and a flag emoji. Stored as JSON under
 * SELECTED_LANGUAGE, so renaming a field loses the saved choice.
 */
data class Language(
    @JvmField val name: String,
    @JvmField val title: String,
    @JvmField val code: String,
    @JvmField val flag: String,
) {
    // The names the picker row and MyApp use for the same values.
    @JvmField val tag: String = code
    @JvmField val subtitle: String = name
    @JvmField val label: String = flag
}
