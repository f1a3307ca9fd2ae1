package de.braretix.admin.application.util

import org.springframework.stereotype.Component
import org.springframework.transaction.support.TransactionSynchronization
import org.springframework.transaction.support.TransactionSynchronizationManager

@Component
class TransactionSupport {
    /**
     * Runs [block] once the surrounding transaction has committed, and never if it rolls back;
     * outside of a transaction it runs at once.
     */
    fun afterCommit(block: () -> Unit) {
        // registerSynchronization throws while synchronization is inactive, e.g. outside a
        // transactional method, so the block runs at once instead.
        if (!TransactionSynchronizationManager.isSynchronizationActive()) {
            block()
            return
        }
        // An exception from block comes after the commit and cannot roll the transaction back.
        TransactionSynchronizationManager.registerSynchronization(object : TransactionSynchronization {
            override fun afterCommit() = block()
        })
    }
}
