package unnamed;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.models.SurveyProfileQuestion;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

/**
 * Survey widgets. Each method ends by storing a new object built from the caller's original
 * changed value, not flags, and from the modifier actually used.
 */
public abstract class SurveyComposables {

    /**
     * Button 36 high with all four corners at 50. The modifier argument is ignored when the body
     * runs, and t53.a is used instead.
     */
    public static void actionButton(String label, boolean selected, qv1 onClick, w53 modifier, xx1 composer, int changed) {
        w53 effectiveModifier;
        // Throws NullPointerException at once when onClick is null.
        onClick.getClass();
        composer.X(1397568495);
        // Each argument adds one bit pair: label 4 or 2, selected 32 or 16, onClick 256 or 128.
        // 3072 fixes the modifier slot. With all lower bits, 2|16|128|3072 = 3218, and 3218 & 1171
        // = 1170.
        int flags = changed | (composer.f(label) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.h(onClick) ? 256 : 128) | 3072;
        // Skips the body when nothing relevant changed
        if (composer.O(flags & 1, (flags & 1171) != 1170)) {
            wh0 content = zh.q(-772400030, new wb0(label, 2), composer);
            t53 defaultModifier = t53.a;
            w53 buttonModifier = av4.b(defaultModifier, 0.0f, 36.0f, 1);
            ee4 defaultShape = fe4.a;
            wo3 corner = new wo3(50.0f);
            ee4 shape = new ee4(corner, corner, corner, corner);
            long white = ca6.o(R.color.colorWhite, composer);
            long gold = ca6.o(R.color.gold, composer);
            long contentColor = ze0.b;
            im4 colors = qp2.o(white, contentColor, gold, contentColor, composer);
            o10 border = qp2.n(selected, di.c, ca6.o(R.color.gold, composer), composer, 48);
            int shifted = flags >> 3;
            // Shifting by 3 moves selected's bits from 32/16 to 4/2 and onClick's bits from
            // 256/128 to 32/16. These are the slots of jb0.b's first two arguments, kept by the
            // masks 14 and 112.
            jb0.b(selected, onClick, content, buttonModifier, false, shape, colors, null, border, composer, shifted & 112 | (shifted & 14 | 384));
            effectiveModifier = defaultModifier;
        } else {
            composer.R();
            // When the body is skipped, the caller's modifier is passed on unchanged.
            effectiveModifier = modifier;
        }
        d54 scope = composer.r();
        if (scope != null) {
            scope.d = new bc0(changed, onClick, effectiveModifier, label, selected);
        }
    }

    public static void answerSelector(List answers, String selectedCode, sv1 onAnswerSelected, w53 modifier, xx1 composer, int changed) {
        w53 effectiveModifier;
        // Fails fast on a null callback.
        onAnswerSelected.getClass();
        composer.X(152354003);
        int flags = changed | (composer.h(answers) ? 4 : 2) | (composer.f(selectedCode) ? 32 : 16) | (composer.h(onAnswerSelected) ? 256 : 128) | 3072;
        if (composer.O(flags & 1, (flags & 1171) != 1170)) {
            // Created only when the read value is empty, then stored, so later calls reuse the
            // same state.
            Object expandedHolder = composer.L();
            c40 empty = wi0.a;
            if (expandedHolder == empty) {
                expandedHolder = ox5.y(Boolean.FALSE);
                composer.g0(expandedHolder);
            }
            l93 expandedState = (l93) expandedHolder;
            Object selectedHolder = composer.L();
            if (selectedHolder == empty) {
                // Initially selects the answer whose code equals selectedCode
                Object initialAnswer = null;
                // No match leaves the selection null. This runs once, so a later change to
                // selectedCode does not reselect.
                Iterator it = answers.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (bf2.b(((SurveyProfileQuestion.Answer) next).getCode(), selectedCode)) {
                        initialAnswer = next;
                        break;
                    }
                }
                selectedHolder = ox5.y(initialAnswer);
                composer.g0(selectedHolder);
            }
            l93 selectedState = (l93) selectedHolder;
            SurveyProfileQuestion.Answer selectedAnswer = (SurveyProfileQuestion.Answer) selectedState.getValue();
            // True only when onAnswerSelected was reported changed (256). The effect is then
            // rebuilt around the new callback.
            boolean callbackChanged = (flags & 896) == 256;
            Object effect = composer.L();
            if (callbackChanged || effect == empty) {
                effect = new hc0(onAnswerSelected, selectedState, null);
                composer.g0(effect);
            }
            kh5.f((gw1) effect, composer, selectedAnswer);
            boolean expanded = (Boolean) expandedState.getValue();
            Object onExpandedChange = composer.L();
            // Built once, because it closes over expandedState only.
            if (onExpandedChange == empty) {
                onExpandedChange = new ue(expandedState, 4);
                composer.g0(onExpandedChange);
            }
            hd2.a(expanded, (sv1) onExpandedChange, av4.a, zh.q(-1960277635, new cc0(0, selectedState, expandedState, answers), composer), composer, 3120);
            effectiveModifier = t53.a;
        } else {
            composer.R();
            effectiveModifier = modifier;
        }
        d54 scope = composer.r();
        if (scope != null) {
            scope.d = new zb0(answers, selectedCode, onAnswerSelected, effectiveModifier, changed, 1);
        }
    }

    public static void emptySearchMessage(w53 modifier, xx1 composer, int changed) {
        w53 effectiveModifier;
        composer.X(-456549307);
        // OR-ing 6 makes (flags & 3) equal to (changed & 1) | 2. So the body is skipped only when
        // bit 0 of changed is clear.
        int flags = changed | 6;
        if (composer.O(flags & 1, (flags & 3) != 2)) {
            xk1 fillModifier = av4.a;
            w53 boxModifier = av4.d(fillModifier, 360.0f);
            j13 boxPolicy = n20.d(c40.g, false);
            int keyHash = Long.hashCode(composer.T);
            dp3 localMap = composer.l();
            w53 materializedBox = wn9.r(composer, boxModifier);
            qi0.p.getClass();
            oj0 factory = pi0.b;
            // Opens the box node. The same setters in the same order are repeated for the column
            // below.
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            mg setPolicy = pi0.f;
            dj9.n(setPolicy, composer, boxPolicy);
            mg setLocalMap = pi0.e;
            dj9.n(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            mg setKeyHash = pi0.g;
            dj9.n(setKeyHash, composer, keyHashValue);
            ia onNodeCreated = pi0.h;
            dj9.m(composer, onNodeCreated);
            mg setModifier = pi0.d;
            dj9.n(setModifier, composer, materializedBox);
            c00 horizontalAlignment = c40.S;
            pf0 columnPolicy = nf0.a(ro.b, horizontalAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.T);
            dp3 columnLocalMap = composer.l();
            w53 materializedColumn = wn9.r(composer, fillModifier);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            dj9.n(setPolicy, composer, columnPolicy);
            dj9.n(setLocalMap, composer, columnLocalMap);
            dj9.n(setKeyHash, composer, columnKeyHash);
            dj9.m(composer, onNodeCreated);
            dj9.n(setModifier, composer, materializedColumn);
            pl3 searchIcon = oz5.n(R.drawable.ic_search, composer, 0);
            long iconColor = ca6.o(R.color.green_new, composer);
            t53 defaultModifier = t53.a;
            q72.b(searchIcon, null, av4.f(defaultModifier, 80.0f), iconColor, composer, 440, 0);
            qf7.b(composer, av4.c(defaultModifier, 8.0f));
            qa5.b("Oops! No encontramos nada.", null, ca6.o(R.color.green_new, composer), bf2.i(20), 0L, null, 0L, 0, false,
                    0, 0, null, composer, 24582, 0, 262122);
            qf7.b(composer, av4.c(defaultModifier, 8.0f));
            qa5.b("Prueba buscando con otras palabras o explora nuestras categorias.", fillModifier,
                    ca6.o(R.color.dark_green_new, composer), bf2.i(14), 0L, new e75(3), 0L, 0, false, 0, 0, null, composer, 24630,
                    0, 261096);
            // Two closing calls match the two nodes opened above, inner column first.
            composer.p(true);
            composer.p(true);
            effectiveModifier = defaultModifier;
        } else {
            composer.R();
            effectiveModifier = modifier;
        }
        d54 scope = composer.r();
        if (scope != null) {
            scope.d = new m20(effectiveModifier, changed, 1);
        }
    }

    public static void filteredAnswerList(List answers, String selectedCode, sv1 onAnswerSelected, w53 modifier, String query, xx1 composer, int changed) {
        int flags;
        w53 effectiveModifier;
        answers.getClass();
        onAnswerSelected.getClass();
        composer.X(187353977);
        // Each argument is checked only when its bits in changed are 0. A caller that already
        // knows an argument's state passes it in changed, and the check is skipped.
        if ((changed & 6) == 0) {
            flags = (composer.h(answers) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.f(selectedCode) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.h(onAnswerSelected) ? 256 : 128;
        }
        // 3072 fixes the modifier slot. Query uses the pair 16384/8192.
        int dirty = flags | 3072;
        if ((changed & 24576) == 0) {
            dirty |= composer.f(query) ? 16384 : 8192;
        }
        // 9363 is 1171 plus 8192, so the query must also be reported unchanged before the body is
        // skipped.
        if (composer.O(dirty & 1, (dirty & 9363) != 9362)) {
            Object selectedHolder = composer.L();
            c40 empty = wi0.a;
            if (selectedHolder == empty) {
                // Seeded once from selectedCode. Later values of selectedCode are not applied.
                selectedHolder = ox5.y(selectedCode);
                composer.g0(selectedHolder);
            }
            l93 selectedState = (l93) selectedHolder;
            String selectedValue = (String) selectedState.getValue();
            // The effect is rebuilt when the callback was reported changed or when answers differ.
            boolean effectChanged = (dirty & 896) == 256 | composer.h(answers);
            Object effect = composer.L();
            if (effectChanged || effect == empty) {
                effect = new fc0(answers, onAnswerSelected, selectedState, null);
                composer.g0(effect);
            }
            kh5.f((gw1) effect, composer, selectedValue);
            // The filter is rerun only when query was reported changed (16384) or answers differ.
            // Otherwise the stored list is reused.
            boolean filterChanged = (dirty & 57344) == 16384 | composer.f(answers);
            Object filtered = composer.L();
            if (filterChanged || filtered == empty) {
                // An empty query shows the answers list itself, not a copy. A query of only spaces
                // is not empty here and is trimmed below.
                if (query.length() == 0) {
                    filtered = answers;
                } else {
                    // Keeps answers whose label contains the trimmed, lower-cased query
                    String normalizedQuery = StringsKt.trim(query).toString().toLowerCase(Locale.ROOT);
                    normalizedQuery.getClass();
                    ArrayList matches = new ArrayList();
                    filtered = matches;
                    Iterator it = answers.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        String label = ((SurveyProfileQuestion.Answer) next).getLabel();
                        // Null labels are compared as an empty string.
                        if (label == null) {
                            label = "";
                        }
                        // Locale.ROOT keeps lower-casing the same on every device locale.
                        String normalizedLabel = label.toLowerCase(Locale.ROOT);
                        normalizedLabel.getClass();
                        if (StringsKt.contains(normalizedLabel, normalizedQuery, false)) {
                            matches.add(next);
                        }
                    }
                }
                composer.g0(filtered);
            }
            List visibleAnswers = (List) filtered;
            wl5.a(ga2.z(av4.a, 0.0f, 8.0f, 1), new oo(8.0f, new z60(12)), new oo(8.0f, new z60(12)), null, 0, 0, zh.q(1407613342, new pb0(2, visibleAnswers, selectedState), composer), composer, 1573296);
            effectiveModifier = t53.a;
        } else {
            composer.R();
            effectiveModifier = modifier;
        }
        d54 scope = composer.r();
        if (scope != null) {
            scope.d = new dc0(answers, selectedCode, onAnswerSelected, effectiveModifier, query, changed);
        }
    }

    public static void goldButton(String label, boolean selected, qv1 onClick, w53 modifier, Integer number, xx1 composer, int changed, int defaults) {
        int dirty;
        Integer effectiveNumber;
        w53 effectiveModifier;
        label.getClass();
        onClick.getClass();
        composer.X(-437581906);
        int flags = changed | (composer.f(label) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        int withModifier = flags | 3072;
        // Bit 16 of defaults means number was omitted.
        int numberDefault = defaults & 16;
        if (numberDefault != 0) {
            // 27648 = 3072 + 24576, which fixes both the modifier and number slots, so number is
            // never compared.
            dirty = flags | 27648;
            effectiveNumber = number;
        } else {
            effectiveNumber = number;
            dirty = withModifier | (composer.f(number) ? 16384 : 8192);
        }
        if (composer.O(dirty & 1, (dirty & 9363) != 9362)) {
            if (numberDefault != 0) {
                // An omitted number is always null inside the body, whatever value was passed.
                effectiveNumber = null;
            }
            op2 sizeProvider = (op2) (mu5) composer.j(qj0.u);
            // The size state is built once: from a when a is set and returns non-null, else from
            // a21.c. Clearing a keeps this from running again.
            if (sizeProvider.b == null) {
                qv1 pending = sizeProvider.a;
                a21 size;
                if (pending == null || (size = (a21) pending.invoke()) == null) {
                    size = a21.c;
                }
                sizeProvider.b = ox5.y(size);
                sizeProvider.a = null;
            }
            vm3 sizeState = sizeProvider.b;
            sizeState.getClass();
            // Button width is 90% of the container width
            float width = (int) (((a21) sizeState.getValue()).a >> 32) * 0.9f;
            wh0 content = zh.q(1293534427, new w70(1, effectiveNumber, label), composer);
            t53 defaultModifier = t53.a;
            w53 buttonModifier = av4.b(av4.j(defaultModifier, width), 0.0f, 36.0f, 1);
            ee4 defaultShape = fe4.a;
            wo3 corner = new wo3(50.0f);
            ee4 shape = new ee4(corner, corner, corner, corner);
            long white = ca6.o(R.color.colorWhite, composer);
            long gold = ca6.o(R.color.gold, composer);
            long contentColor = ze0.b;
            im4 colors = qp2.o(white, contentColor, gold, contentColor, composer);
            o10 border = qp2.n(selected, ca6.o(R.color.gray2, composer), ca6.o(R.color.gold, composer), composer, 48);
            int shifted = dirty >> 3;
            jb0.b(selected, onClick, content, buttonModifier, false, shape, colors, null, border, composer, shifted & 112 | (shifted & 14 | 384));
            effectiveModifier = defaultModifier;
        } else {
            composer.R();
            effectiveModifier = modifier;
        }
        d54 scope = composer.r();
        if (scope != null) {
            // Stores effectiveNumber and defaults, so the omitted-number rule applies again on the
            // next call.
            scope.d = new ac0(label, selected, onClick, effectiveModifier, effectiveNumber, changed, defaults);
        }
    }

    public static void labeledTextField(String label, String value, qv1 onClick, w53 modifier, xx1 composer, int changed) {
        w53 effectiveModifier;
        onClick.getClass();
        composer.X(856895245);
        int flags = changed | (composer.f(label) ? 4 : 2) | (composer.f(value) ? 32 : 16) | (composer.h(onClick) ? 256 : 128) | 3072;
        if (composer.O(flags & 1, (flags & 1171) != 1170)) {
            xk1 fillModifier = av4.a;
            // The click handler is rebuilt only when onClick was reported changed.
            boolean callbackChanged = (flags & 896) == 256;
            Object clickHandler = composer.L();
            c40 empty = wi0.a;
            if (callbackChanged || clickHandler == empty) {
                clickHandler = new xb0(0, onClick);
                composer.g0(clickHandler);
            }
            w53 clickableModifier = o21.j(15, (qv1) clickHandler, fillModifier, null, false);
            j13 boxPolicy = n20.d(c40.c_2, false);
            int keyHash = Long.hashCode(composer.T);
            dp3 localMap = composer.l();
            w53 materializedBox = wn9.r(composer, clickableModifier);
            qi0.p.getClass();
            oj0 factory = pi0.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            dj9.n(pi0.f, composer, boxPolicy);
            dj9.n(pi0.e, composer, localMap);
            Integer keyHashValue = keyHash;
            dj9.n(pi0.g, composer, keyHashValue);
            dj9.m(composer, pi0.h);
            dj9.n(pi0.d, composer, materializedBox);
            ee4 shape = fe4.a(24.0f);
            long unfocusedColor = ze0.e;
            long borderColor = di.b;
            n85 fieldColors = fo4.h(0L, 0L, ze0.b, 0L, 0L, 0L, unfocusedColor, 0L, 0L, 0L, null, 0L, 0L, borderColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, ze0.c, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 3072, 1610604475, 4095);
            // Built once, because it depends on no argument.
            Object onValueChange = composer.L();
            if (onValueChange == empty) {
                onValueChange = new q3(9);
                composer.g0(onValueChange);
            }
            dl5.b(value, (sv1) onValueChange, fillModifier, false, true, null, zh.q(-1415248628, new wb0(label, 1), composer), null, null, null, null,
                    null, false, 0, 0, shape, fieldColors, composer, (flags >> 3 & 0xe) | 0xc06db0, 0, 2096992);
            composer.p(true);
            effectiveModifier = t53.a;
        } else {
            composer.R();
            effectiveModifier = modifier;
        }
        d54 scope = composer.r();
        if (scope != null) {
            scope.d = new tb0(label, value, onClick, effectiveModifier, changed, 5);
        }
    }

    public static void questionTextField(SurveyProfileQuestion surveyProfileQuestion, String initialValue, sv1 onValueChange, w53 modifier, xx1 composer, int changed) {
        w53 effectiveModifier;
        surveyProfileQuestion.getClass();
        onValueChange.getClass();
        composer.X(-1575602210);
        int flags = changed | (composer.h(surveyProfileQuestion) ? 4 : 2) | (composer.f(initialValue) ? 32 : 16) | (composer.h(onValueChange) ? 256 : 128) | 3072;
        if (composer.O(flags & 1, (flags & 1171) != 1170)) {
            Object textHolder = composer.L();
            c40 empty = wi0.a;
            if (textHolder == empty) {
                // A null initialValue starts as an empty string. The state is seeded once, so
                // later values of initialValue are ignored.
                textHolder = ox5.y(initialValue == null ? "" : initialValue);
                composer.g0(textHolder);
            }
            wy4 textState = (l93) textHolder;
            String currentText = (String) textState.getValue();
            boolean callbackChanged = (flags & 896) == 256;
            Object effect = composer.L();
            if (callbackChanged || effect == empty) {
                effect = new vb0(onValueChange, textState, null, 2);
                composer.g0(effect);
            }
            kh5.f((gw1) effect, composer, currentText);
            Integer maxLength = surveyProfileQuestion.getMaxLength();
            // A missing maxLength gives a limit of 0.
            int limit = maxLength != null ? maxLength.intValue() : 0;
            String placeholderText = surveyProfileQuestion.getPlaceholderText();
            String placeholder = placeholderText != null ? placeholderText : "";
            String fieldText = (String) textState.getValue();
            wk2 keyboardOptions = new wk2(7, 115);
            xk1 fillModifier = av4.a;
            ee4 shape = fe4.a(24.0f);
            long unfocusedColor = ze0.e;
            long borderColor = di.b;
            long textColor = ze0.b;
            n85 fieldColors = fo4.h(textColor, textColor, 0L, 0L, unfocusedColor, unfocusedColor, 0L, 0L, 0L, 0L, null, borderColor, borderColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 3072, 2147477452, 4095);
            // The text handler is rebuilt whenever limit differs from the previous call.
            boolean limitChanged = composer.d(limit);
            Object textChangeHandler = composer.L();
            if (limitChanged || textChangeHandler == empty) {
                textChangeHandler = new ec0(limit, textState, 0);
                composer.g0(textChangeHandler);
            }
            dl5.b(fieldText, (sv1) textChangeHandler, fillModifier, false, false, null, zh.q(1041973207, new wb0(placeholder, 0), composer), null, null, null, keyboardOptions,
                    null, true, 0, 0, shape, fieldColors, composer, 12582912, 12779520, 1933176);
            effectiveModifier = t53.a;
        } else {
            composer.R();
            effectiveModifier = modifier;
        }
        d54 scope = composer.r();
        if (scope != null) {
            scope.d = new tb0(surveyProfileQuestion, initialValue, onValueChange, effectiveModifier, changed, 4);
        }
    }

    public static void searchableAnswerField(List answers, String selectedCode, sv1 onAnswerSelected, w53 modifier, xx1 composer, int changed) {
        w53 effectiveModifier;
        answers.getClass();
        onAnswerSelected.getClass();
        composer.X(33616011);
        // No bits are set for onAnswerSelected, so the forwarded flags leave them 0 and
        // filteredAnswerList compares the callback itself.
        int flags = changed | (composer.h(answers) ? 4 : 2) | (composer.f(selectedCode) ? 32 : 16) | 3072;
        if (composer.O(flags & 1, (flags & 1171) != 1170)) {
            Object queryHolder = composer.L();
            c40 empty = wi0.a;
            if (queryHolder == empty) {
                // Starts empty, so the full answers list shows first.
                queryHolder = ox5.y("");
                composer.g0(queryHolder);
            }
            l93 queryState = (l93) queryHolder;
            xk1 fillModifier = av4.a;
            pf0 columnPolicy = nf0.a(ro.b, c40.R, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            dp3 localMap = composer.l();
            w53 materializedColumn = wn9.r(composer, fillModifier);
            qi0.p.getClass();
            oj0 factory = pi0.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            dj9.n(pi0.f, composer, columnPolicy);
            dj9.n(pi0.e, composer, localMap);
            Integer keyHashValue = keyHash;
            dj9.n(pi0.g, composer, keyHashValue);
            dj9.m(composer, pi0.h);
            dj9.n(pi0.d, composer, materializedColumn);
            String query = (String) queryState.getValue();
            ee4 shape = fe4.a(40.0f);
            long unfocusedColor = ze0.e;
            long borderColor = di.a;
            long textColor = ze0.b;
            n85 fieldColors = fo4.h(textColor, textColor, 0L, 0L, unfocusedColor, unfocusedColor, 0L, 0L, 0L, 0L, null, borderColor, borderColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 3072, 2147477452, 4095);
            w53 fieldModifier = ga2.A(fillModifier, 0.0f, 0.0f, 0.0f, 7);
            Object onQueryChange = composer.L();
            if (onQueryChange == empty) {
                onQueryChange = new ue(queryState, 3);
                composer.g0(onQueryChange);
            }
            dl5.b(query, (sv1) onQueryChange, fieldModifier, false, false, null, tz1.b, tz1.c, null, null, null, null, true, 0, 0, shape, fieldColors, composer,
                    113246640, 12582912, 1965688);
            // The mask 1022 forwards bits 1 to 9, which hold the states of answers and
            // selectedCode. Query's bits stay 0, so the query is compared in filteredAnswerList.
            filteredAnswerList(answers, selectedCode, onAnswerSelected, null, (String) queryState.getValue(), composer, flags & 1022);
            // Closes the column opened above.
            composer.p(true);
            effectiveModifier = t53.a;
        } else {
            composer.R();
            effectiveModifier = modifier;
        }
        d54 scope = composer.r();
        if (scope != null) {
            scope.d = new zb0(answers, selectedCode, onAnswerSelected, effectiveModifier, changed, 0);
        }
    }

    public static void selectableAnswers(List answers, List selectedAnswers, sv1 onSelectionChange, w53 modifier, xx1 composer, int changed) {
        w53 effectiveModifier;
        onSelectionChange.getClass();
        composer.X(942258484);
        int flags = (composer.h(answers) ? 4 : 2) | changed | (composer.h(selectedAnswers) ? 32 : 16) | (composer.h(onSelectionChange) ? 256 : 128) | 3072;
        if (composer.O(flags & 1, (flags & 1171) != 1170)) {
            Object selectionHolder = composer.L();
            c40 empty = wi0.a;
            // Seeded once from selectedAnswers. A null list starts an empty selection, and later
            // lists are not merged in.
            if (selectionHolder == empty) {
                iw4 initialSelection = new iw4();
                selectionHolder = initialSelection;
                if (selectedAnswers != null) {
                    initialSelection.addAll(selectedAnswers);
                }
                composer.g0(selectionHolder);
            }
            iw4 selection = (iw4) selectionHolder;
            selection.getClass();
            n1 selectionKey = eh7.q(selection).c;
            // The effect is rebuilt when answers differ or the callback was reported changed
            // (256).
            boolean effectChanged = composer.h(answers) | (flags & 896) == 256;
            Object effect = composer.L();
            if (effectChanged || effect == empty) {
                effect = new gc0(answers, onSelectionChange, selection, null);
                composer.g0(effect);
            }
            kh5.f((gw1) effect, composer, selectionKey);
            wl5.a(ga2.z(av4.a, 0.0f, 8.0f, 1), new oo(8.0f, new z60(12)), new oo(8.0f, new z60(12)), null, 0, 0, zh.q(542392793, new pb0(1, answers, selection), composer), composer, 1573296);
            effectiveModifier = t53.a;
        } else {
            composer.R();
            effectiveModifier = modifier;
        }
        d54 scope = composer.r();
        if (scope != null) {
            scope.d = new tb0(answers, selectedAnswers, onSelectionChange, effectiveModifier, changed);
        }
    }
}
