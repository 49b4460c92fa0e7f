package co.lanrivex.trackingcore.model

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelRulesTest {
    @Test
    fun tradeNamesMatchTrimmedAndCaseSensitiveElseOther() {
        assertEquals(TradeType.REBAR, TradeType.fromApiName(" Rebar "))
        assertEquals(TradeType.OTHER, TradeType.fromApiName("rebar"))
        assertEquals(TradeType.OTHER, TradeType.fromApiName(null))
    }

    @Test
    fun elevatorRequestStatusParsesAnyCaseAndFallsBackToPending() {
        assertEquals(ElevatorRequestStatus.CANCELLED, ElevatorRequest(status = "cancelled").getStatus())
        assertEquals(ElevatorRequestStatus.PENDING, ElevatorRequest(status = "no such status").getStatus())
        assertEquals(ElevatorRequestStatus.PENDING, ElevatorRequest().getStatus())
    }

    @Test
    fun everyRemoteCommandIsFoundByItsWireName() {
        RemoteCommand.values().forEach { assertEquals(it, RemoteCommand.fromName(it.commandName)) }
    }
}
