/*
 * Subclasses FileProvider unchanged, giving the app its own provider class.
 */
package co.lanrivex.trackingcore

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()
