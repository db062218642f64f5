package com.zalvodor.freeforandroid.Activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.zalvodor.freeforandroid.R;
import com.zalvodor.freeforandroid.util.NetworkUtils;

public class DarkElixirActivity extends AppCompatActivity {

    String link, email, gems;
    Bundle extras;
    Button generateButton, rateButton;
    EditText emailField, gemsField;
    InputMethodManager inputMethodManager;
    boolean rated;
    ProgressDialog progressDialog;
    InterstitialAd interstitialAd;
    AdRequest adRequest;
    AdView adView;
    Handler handler = new Handler();

    private void initAds() {
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.app_admob_appid));

        // Request an ad
        adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        adView = (AdView) findViewById(R.id.AdView);
        adView.loadAd(adRequest);

        // Set AdListener.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }
        });

        // Prepare an interstitial ad.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.app_admob_interstitial));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadInterstitial();
            }
        });

        // Finally, load an interstitial ad.
        loadInterstitial();

    }

    private void loadInterstitial() {
        interstitialAd.loadAd(adRequest);
    }

    private void startDelayedNavigation() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                final Intent successIntent = new Intent(DarkElixirActivity.this, SuccessActivity.class);
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            startActivity(successIntent);
                            finish();
                        }
                    });
                } else {
                    startActivity(successIntent);
                    finish();
                }
            }
        }, 5000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delixir);
        if (getIntent().getExtras() != null) {
            extras = getIntent().getExtras();
            link = extras.getString("link4");
        } else {
            Toast.makeText(DarkElixirActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            finish();
        }
        rated = false;

        initAds();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        emailField = (EditText) findViewById(R.id.email_txt);
        gemsField = (EditText) findViewById(R.id.gems_txt);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        generateButton = (Button) findViewById(R.id.generate);
        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                email = emailField.getText().toString().trim();
                gems = gemsField.getText().toString().trim();
                if (email.contains("@")) {
                    if (gems.length() > 0) {
                        inputMethodManager.hideSoftInputFromWindow(emailField.getWindowToken(), 0);
                        inputMethodManager.hideSoftInputFromWindow(gemsField.getWindowToken(), 0);
                        if (NetworkUtils.isNetworkAvailable(DarkElixirActivity.this)) {
                            if (rated) {
                                progressDialog = new ProgressDialog(DarkElixirActivity.this);
                                progressDialog.setMessage("Connection... " + gems + " to the server: " + email);
                                progressDialog.setCancelable(false);
                                progressDialog.show();
                                startDelayedNavigation();
                            } else {
                                new AlertDialog.Builder(DarkElixirActivity.this)
                                        .setMessage("First, 5* Below to continue!!")
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        })
                                        .show();
                            }
                        } else {
                            Toast.makeText(DarkElixirActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        inputMethodManager.hideSoftInputFromWindow(emailField.getWindowToken(), 0);
                        inputMethodManager.hideSoftInputFromWindow(gemsField.getWindowToken(), 0);
                        new AlertDialog.Builder(DarkElixirActivity.this)
                                .setMessage("You need a valid age :")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .show();
                    }
                } else {
                    inputMethodManager.hideSoftInputFromWindow(emailField.getWindowToken(), 0);
                    inputMethodManager.hideSoftInputFromWindow(gemsField.getWindowToken(), 0);
                    new AlertDialog.Builder(DarkElixirActivity.this)
                            .setMessage("Enter a valid E-m a i l !")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .show();
                }
            }
        });

        rateButton = (Button) findViewById(R.id.rate);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkAvailable(DarkElixirActivity.this)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + link)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id="
                                        + link)));
                    }
                    rated = true;
                } else {
                    Toast.makeText(DarkElixirActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_others, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.app_rate:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + getPackageName())));
                }
                break;
            case R.id.app_share:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Install " + getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, "Install " + getString(R.string.app_name) + " to get free Gems for Clash of Clans and Clash Royale"
                        + "\n" + "Download from play store:" + "\n"
                        + "https://play.google.com/store/apps/details?id="
                        + getPackageName());
                startActivity(Intent.createChooser(intent, "Share via"));
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
