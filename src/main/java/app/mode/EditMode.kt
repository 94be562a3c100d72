/*
 * Two targets for a picked colour, in this order.
 */
package app.mode

/**
 * What a colour picked in the text dialog applies to: the text's background or the text itself.
 */
enum class EditMode {
    BACKGROUND,
    TEXT
}
