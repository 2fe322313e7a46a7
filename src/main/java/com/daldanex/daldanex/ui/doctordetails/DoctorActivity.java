/*
 * Screen that only inflates the activity_doctor layout on creation; it binds no views and keeps no
 * state.
 */
package com.daldanex.daldanex.ui.doctordetails;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.daldanex.daldanex.R;

    public class DoctorActivity extends AppCompatActivity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_doctor);
        }
    }
