package helpers

import app.ui.layout.PhotoEditorBinding
import com.zenmerel.charging.animation.app.ui.activities.CustomGifActivity

/**
 * The GIF editor's sticker operation listener, set on its PhotoEditorView: the sticker icons act
 * only while it is set, and the edit icon opens the text dialog on its host.
 */
class ValueHolder(binding: PhotoEditorBinding, kind: Int, val host: CustomGifActivity)
