/*
 * Maps the checked radio button in the language dialog to a language code and display name,
 * storing both on the owning AdLanguageDialog for the confirm click to read. Nothing is applied or
 * saved here. A later checked change simply overwrites the pair, so only the last selection
 * counts.
 */
package app.dialog;

import android.widget.RadioGroup;

import com.ralnedor.recoverdeletedmessages.datarecovery.R;

public final class LanguageSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final AdLanguageDialog owner;

    public LanguageSelectionListener(AdLanguageDialog owner) {
        this.owner = owner;
    }

    /**
     * Called with the id of the newly checked button. The ids are tested in turn, and the first
     * match sets the pair and returns.
     */
    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        AdLanguageDialog adLanguageDialog = this.owner;
        // Each branch writes the code and the name together, so the two fields always describe the
        // same match.
        if (checkedId == R.id.rb_en) {
            adLanguageDialog.languageCode = "en";
            adLanguageDialog.language = "English";
            return;
        }
        if (checkedId == R.id.rb_af) {
            adLanguageDialog.languageCode = "af";
            adLanguageDialog.language = "Afrikaans";
            return;
        }
        // Arabic, and further down Persian and Hebrew, are right-to-left languages, but here they
        // are handled like the rest and only their code and name are recorded.
        if (checkedId == R.id.rb_ar) {
            adLanguageDialog.languageCode = "ar";
            adLanguageDialog.language = "Arabic";
            return;
        }
        // The codes are bare language codes with no region part.
        if (checkedId == R.id.rb_zh) {
            adLanguageDialog.languageCode = "zh";
            adLanguageDialog.language = "Chinese";
            return;
        }
        if (checkedId == R.id.rb_cs) {
            adLanguageDialog.languageCode = "cs";
            adLanguageDialog.language = "CZech";
            return;
        }
        if (checkedId == R.id.rb_nl) {
            adLanguageDialog.languageCode = "nl";
            adLanguageDialog.language = "Dutch";
            return;
        }
        if (checkedId == R.id.rb_fr) {
            adLanguageDialog.languageCode = "fr";
            adLanguageDialog.language = "French";
            return;
        }
        if (checkedId == R.id.rb_de) {
            adLanguageDialog.languageCode = "de";
            adLanguageDialog.language = "German";
            return;
        }
        if (checkedId == R.id.rb_el) {
            adLanguageDialog.languageCode = "el";
            adLanguageDialog.language = "Greek";
            return;
        }
        if (checkedId == R.id.rb_hi) {
            adLanguageDialog.languageCode = "hi";
            adLanguageDialog.language = "Hindi";
            return;
        }
        // The stored code need not follow the id's suffix: rb_id stores in, and rb_nb below stores
        // no.
        if (checkedId == R.id.rb_id) {
            adLanguageDialog.languageCode = "in";
            adLanguageDialog.language = "Indonesian";
            return;
        }
        if (checkedId == R.id.rb_it) {
            adLanguageDialog.languageCode = "it";
            adLanguageDialog.language = "Italian";
            return;
        }
        if (checkedId == R.id.rb_ja) {
            adLanguageDialog.languageCode = "ja";
            adLanguageDialog.language = "Japanese";
            return;
        }
        if (checkedId == R.id.rb_ko) {
            adLanguageDialog.languageCode = "ko";
            adLanguageDialog.language = "Korean";
            return;
        }
        if (checkedId == R.id.rb_ms) {
            adLanguageDialog.languageCode = "ms";
            adLanguageDialog.language = "Malay";
            return;
        }
        // Stored as no, not nb, so this is the code that the confirm click passes on to
        // LocaleHelper.
        if (checkedId == R.id.rb_nb) {
            adLanguageDialog.languageCode = "no";
            adLanguageDialog.language = "Norwegian";
            return;
        }
        if (checkedId == R.id.rb_fa) {
            adLanguageDialog.languageCode = "fa";
            adLanguageDialog.language = "Persian";
            return;
        }
        if (checkedId == R.id.rb_pt) {
            adLanguageDialog.languageCode = "pt";
            adLanguageDialog.language = "Portuguese";
            return;
        }
        if (checkedId == R.id.rb_ru) {
            adLanguageDialog.languageCode = "ru";
            adLanguageDialog.language = "Russian";
            return;
        }
        if (checkedId == R.id.rb_es) {
            adLanguageDialog.languageCode = "es";
            adLanguageDialog.language = "Spanish";
            return;
        }
        if (checkedId == R.id.rb_th) {
            adLanguageDialog.languageCode = "th";
            adLanguageDialog.language = "Thai";
            return;
        }
        if (checkedId == R.id.rb_vi) {
            adLanguageDialog.languageCode = "vi";
            adLanguageDialog.language = "Vietnamese";
            return;
        }
        // The last two checks end the chain without a return. An id that matches no branch, or the
        // -1 that RadioGroup sends when its check is cleared, leaves the previous code and name in
        // place.
        if (checkedId == R.id.rb_tr) {
            adLanguageDialog.languageCode = "tr";
            adLanguageDialog.language = "Turkish";
        } else if (checkedId == R.id.rb_iw) {
            adLanguageDialog.languageCode = "iw";
            adLanguageDialog.language = "Hebrew";
        }
    }
}
