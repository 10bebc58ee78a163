/*
 * Keeps one shared observer list: addIfAbsent stops an observer from getting each message twice,
 * and the copy-on-write list lets an observer remove itself, or all observers, during send, since
 * forEach runs over a snapshot.
 */
package com.talmeria.xlib.ble

import com.zenlator.blecomm.entity.BleMessage
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands each message of the transmitter to the observers of the operations in progress (pairing,
 * calibration, activation).
 */
class MessageDistributor private constructor() {
    private val observers = CopyOnWriteArrayList<MessageObserver>()

    fun observer(observer: MessageObserver) {
        observers.addIfAbsent(observer)
    }

    fun removeObserver(observer: MessageObserver) {
        observers.remove(observer)
    }

    /**
     * Removes every observer, ending whatever operation was listening.
     */
    fun removeObserver() {
        observers.clear()
    }

    fun send(message: BleMessage) {
        observers.forEach { it.onMessage(message) }
    }

    companion object {
        private val instance by lazy { MessageDistributor() }

        fun instance(): MessageDistributor = instance
    }
}
