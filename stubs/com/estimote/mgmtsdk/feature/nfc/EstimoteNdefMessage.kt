// Plain stand-in for the Estimote management SDK's NFC message (not served).
package com.estimote.mgmtsdk.feature.nfc

class EstimoteNdefMessage
