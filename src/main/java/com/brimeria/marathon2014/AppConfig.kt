/*
 * Compile-time constants for race timing windows, storage table and file names, and tracked-runner
 * keys; const vals are inlined into callers, so changing one needs those callers recompiled.
 */
package com.brimeria.marathon2014

object AppConfig {
    const val PROJECT_ID = "YOUR_PROJECT_ID"
    const val MARATHON_NAME = "nychalf24"
    const val DYNAMIC_LINK_APPEND_PATH = "muUh"
    const val SECONDARY_LANGUAGE_VALUE = "sv"

    /**
     * Each start/end pair is an ISO-8601 UTC timestamp with millisecond precision, and every start
     * here precedes its end.
     */
    const val startTimeWcWomen = "2022-11-06T12:02:00.000Z"
    const val endTimeWcWomen = "2022-11-06T13:53:00.000Z"

    const val startTimeWcMen = "2022-11-06T12:00:00.000Z"
    const val endTimeWcMen = "2022-11-06T13:31:00.000Z"

    const val startTimeWomenOpen = "2022-11-06T12:40:00.000Z"
    const val endTimeWomenOpen = "2022-11-06T15:05:00.000Z"

    const val startTimeMenOpen = "2022-11-06T13:05:00.000Z"
    const val endTimeMenOpen = "2022-11-06T15:15:00.000Z"

    const val startTimeBronx = "2022-11-06T14:15:00.000Z"
    const val endTimeBronx = "2022-11-06T18:00:00.000Z"

    /**
     * This window ends on the following day in UTC, later than any other pair.
     */
    const val startTimeFinish = "2022-11-06T13:30:00.000Z"
    const val endTimeFinish = "2022-11-07T00:00:00.000Z"

    const val startTimeAve4 = "2022-11-06T13:20:00.000Z"
    const val endTimeAve4 = "2022-11-06T18:00:00.000Z"

    const val startTimeAve1 = "2022-11-06T14:00:00.000Z"
    const val endTimeAve1 = "2022-11-06T18:00:00.000Z"

    const val startTime = "2022-11-06T13:10:00.000Z"
    const val endTime = "2022-11-06T16:00:00.000Z"

    /**
     * Test-run names are kept apart from the main names below, so test data goes to its own tables
     * and files.
     */
    const val VR_USER_LOCATION_HISTORY_TABLE_TEST_RUN = "vr_user_history_table_2022_test_run"
    const val VR_HISTORY_TABLE_TEST_RUN = "vr_history_table_2022_test_run"

    const val VR_USER_LOCATION_HISTORY_TABLE = "vr_user_history_table_2023"
    const val VR_HISTORY_TABLE = "vr_history_table_2023"
    const val VR_SPLITS_TABLE = "vr_splits_table_2023"
    const val VR_SLOT_TABLE = "vr_slot_table_2023"
    const val VR_HISTORY_DB_FILE = "vr_history_db_file_2023"
    const val CURRENT_LOCATION_TABLE = "vr_current_loc_table_2023"
    const val CURRENT_LOCATION_DB_FILE = "vr_current_loc_db_file_2023"

    const val CURRENT_LOCATION_TABLE_TEST_RUN = "vr_current_loc_table_2022_test_run"
    const val CURRENT_LOCATION_DB_FILE_TEST_RUN = "vr_current_loc_db_file_2022_test_run"

    /**
     * The four keys cover plain and checkpoint tracking, each with a VR variant.
     */
    const val TRACKED_RUNNERS = "tracked_runners_2024"
    const val TRACKED_RUNNERS_CHECKPOINT = "tracked_runners_checkpoint_2024"
    const val TRACKED_RUNNERS_VR = "tracked_runners_vr_2024"
    const val TRACKED_RUNNERS_CHECKPOINT_VR = "tracked_runners_checkpoint_vr_2024"

    const val FAV_RUNNER = 100000
    const val DISTANCE_TOGGLE = "mi"

    /**
     * Unlike the ISO values above, this uses a space-separated date and time with a GMT offset
     * zone, so it needs a different parse pattern.
     */
    const val RACE_TIME = "2020-06-12 05:30:00 GMT+5:30"

}
