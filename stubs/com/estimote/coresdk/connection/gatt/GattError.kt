// Plain stand-in for the Estimote core SDK's GATT error (not served).
package com.estimote.coresdk.connection.gatt

class GattError
