/*
 * Gives the generic fields of ScrollFormBinding role names through internal extension getters, so
 * code in this module can read them by role; each getter only returns its field and keeps no state
 * of its own.
 */
package app.dialogs

import app.ui2.ScrollFormBinding

// FileMenuDialog's names for the views of its ScrollFormBinding (layout dialog_file_menu).
internal val ScrollFormBinding.filePathTextView get() = titleB
/**
 * The role names don't follow the field order: filePathTextView reads titleB, fileDateTextView
 * titleA and layoutImageFileType titleC.
 */
internal val ScrollFormBinding.fileDateTextView get() = titleA
internal val ScrollFormBinding.layoutImageFileType get() = titleC
internal val ScrollFormBinding.linearLayoutCompat get() = textD
internal val ScrollFormBinding.eyeCheckboxLayout get() = imageD
internal val ScrollFormBinding.copyTextView get() = panelA
internal val ScrollFormBinding.textViewFileType get() = layoutE
internal val ScrollFormBinding.backTextView get() = layoutD
internal val ScrollFormBinding.layoutImageFileMerge get() = layoutF
internal val ScrollFormBinding.layoutBackground get() = panelB
internal val ScrollFormBinding.containerBackground get() = iconA
internal val ScrollFormBinding.closeImage get() = iconB
