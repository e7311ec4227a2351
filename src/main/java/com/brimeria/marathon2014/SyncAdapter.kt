/*
 * Runs a sync pass whose only work is to bring the device's security provider up to date through
 * Google Play services' ProviderInstaller. Failures are not thrown; they are counted in the
 * SyncResult stats so the sync framework sees an unsuccessful pass.
 */
package com.brimeria.marathon2014

import android.accounts.Account
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProviderClient
import android.content.Context
import android.content.SyncResult
import android.os.Bundle

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller

/**
 * Passing true as autoInitialize lets the framework initialize syncing for new accounts without an
 * explicit call.
 */
class SyncAdapter(context: Context) : AbstractThreadedSyncAdapter(context, true) {
    override fun onPerformSync(
        account: Account, extras: Bundle, authority: String,
        provider: ContentProviderClient, syncResult: SyncResult
    ) {
        try {
            // Blocks the sync thread until the provider is installed or updated.
            ProviderInstaller.installIfNeeded(context)
        } catch (e: GooglePlayServicesRepairableException) {
            val availability = GoogleApiAvailability.getInstance()
            // Shows a notification the user can tap to repair Play services, then counts an I/O
            // exception, which the framework treats as a soft error.
            availability.showErrorNotification(context, e.connectionStatusCode)
            syncResult.stats.numIoExceptions++
        } catch (e: GooglePlayServicesNotAvailableException) {
            // Play services are missing and cannot be repaired, so this counts as an auth
            // exception, which the framework treats as a hard error.
            syncResult.stats.numAuthExceptions++
        }
    }
}
