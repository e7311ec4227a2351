/*
 * Asks for camera and storage permissions when the tv_policy button, on the fragment_about layout,
 * is tapped. askPermissoins requests only the permissions not yet granted.
 * onRequestPermissionsResult then either confirms with a toast or shows one dialog, offering
 * either to ask again or to open this app's settings. The private request code 51 ties the request
 * to its result.
 */
package com.brimeria.marathon2014.common.utils

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Button
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.activity.BaseActivity

class CommonPermssion : BaseActivity() {
  /**
   * Every entry is checked on each askPermissoins call, so an entry added here is both checked and
   * requested.
   */
  var sPermissions = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE
  )
private val permissionRequestCode = 51
  /**
   * Returns true only when all listed permissions are already granted. Otherwise it starts the
   * system request and returns false, and the outcome arrives later in onRequestPermissionsResult
   * rather than as this return value.
   */
  fun askPermissoins():Boolean {
    var permissionTempList = ArrayList<String>()
    for (permission in sPermissions) {
      val pereResult = ContextCompat.checkSelfPermission(this, permission)
      if (pereResult != PackageManager.PERMISSION_GRANTED) {
        permissionTempList.add(permission)
      }
    }
    if (!permissionTempList.isEmpty()) {
      ActivityCompat.requestPermissions(this, permissionTempList.toTypedArray(), permissionRequestCode)
      return false
    }
    else {
      return true
    }
  }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.fragment_about)
    val tvPolicy = findViewById<Button>(R.id.tv_policy)
    tvPolicy.setOnClickListener {
      if (askPermissoins()) {
        // The toast shows only when nothing needed asking; after a request, any feedback comes
        // from onRequestPermissionsResult instead.
        Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show()
      }
    }
  }
  override fun onRequestPermissionsResult(requestCode: Int, permissions:
  Array<String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    if (requestCode == permissionRequestCode) {
      var filterPermission = HashMap<String, Int>()
      // Pairs each result with the permission at the same index, collecting only the entries that
      // were not granted.
      for (rs in grantResults.indices) {
        if (grantResults[rs] != PackageManager.PERMISSION_GRANTED) {
          filterPermission[permissions[rs]] = grantResults[rs]
        }
      }
      if (filterPermission.size != 0) {

        // HashMap order is not defined, and both branches return. So only one denied permission,
        // whichever the map yields first, gets a dialog per result.
        for ((key, value) in filterPermission) {
          // A true rationale flag means the user may still be prompted, so "Proceed" calls
          // askPermissoins again, which starts a new request and a new result.
          if (ActivityCompat.shouldShowRequestPermissionRationale(this, key)) {
            AlertDialog.Builder(this).setTitle("Permision").setCancelable(false)
              .setMessage("Please provide required permission")
              .setPositiveButton("Proceed") { di, _ ->
                di.dismiss()
                askPermissoins()
              }
              .setNegativeButton("Cancel") { di, _ -> di.dismiss() }.create()
              .show()
            return
          }

          else {
            // With no rationale the request may be refused without a prompt, so this dialog offers
            // the app details settings screen instead. Both of its buttons finish this activity.
            AlertDialog.Builder(this).setTitle("Permission Denied")
              .setMessage("permission densied").setCancelable(false)
              .setPositiveButton("Go to setting") { di, _ ->
                di.dismiss()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                  Uri.fromParts("package", getPackageName(), null))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
              }.setNegativeButton("no,exit") { di, _ ->
                di.dismiss()
                finish()
              }.create().show()

            return

          }
        }
      }

      else {
        Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show()
      }
    }
  }

  }
