/*
 * A closed set of two stateless source kinds, told apart only by their type.
 */
package app.ui

sealed class ContentSource {

    class UriSource : ContentSource()

    class FileSource : ContentSource()
}
