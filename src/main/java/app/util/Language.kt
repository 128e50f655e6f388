/*
 * Lists the supported app languages, whose constant names match the uppercased locale codes used
 * by AppInitializer.
 */
package app.util

enum class Language {
    EN, AR
}
