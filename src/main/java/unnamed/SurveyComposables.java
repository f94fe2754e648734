/*
 * Jetpack Compose pieces for a survey profile form: gold outlined buttons, a dropdown answer
 * picker, a searchable and filtered chip list, multi-select chips, text fields and an empty-search
 * message. Each function follows one restart-group pattern. It builds a dirty bit mask from the
 * caller's changed value and per-argument comparisons, then either runs its body or skips to the
 * group end, and registers a restart block that re-invokes it with the same arguments. Selections
 * and text live in remembered snapshot state created only on first composition. LaunchedEffects
 * keyed on that state receive the caller's callback together with the state. searchableAnswerField
 * owns the query state and passes the query into filteredAnswerList.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.models.SurveyProfileQuestion;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SurveyComposables {

    /**
     * Button 36 high with all four corners at 50. The modifier argument is ignored when the body
     * runs, and CombinedModifier.Empty is used instead.
     */
    public static void actionButton(String label, boolean selected, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        Modifier effectiveModifier;
        // getClass() throws NullPointerException for a null callback before startRestartGroup
        // runs, so no group is left open.
        onClick.getClass();
        composer.startRestartGroup(1397568495);
        // Each argument has a two-bit slot: label uses 4 for changed and 2 for same, selected
        // 32/16, onClick 256/128. 3072 fills the modifier slot, so the modifier is never compared.
        // Example: with changed 0, where only selected differs, flags is 2|32|128|3072 = 3186.
        int flags = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128) | 3072;
        // Skips the body when nothing relevant changed
        if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            ComposableLambdaImpl content = ComposableLambdaKt.rememberComposableLambda(-772400030, new TextContent(label, 2), composer);
            CombinedModifier defaultModifier = CombinedModifier.Empty;
            // Only a default minimum height of 36 is set, and it is built on the empty modifier
            // rather than on the caller's.
            Modifier buttonModifier = SizeKt.defaultMinSize(defaultModifier, 0.0f, 36.0f, 1);
            CornerSize corner = new CornerSize(50.0f);
            RoundedCornerShape shape = new RoundedCornerShape(corner, corner, corner, corner);
            long white = ColorResources.colorResource(R.color.colorWhite, composer);
            long gold = ColorResources.colorResource(R.color.gold, composer);
            long contentColor = ComposeColor.Black;
            ButtonColors colors = ButtonDefaults.buttonColors(white, contentColor, gold, contentColor, composer);
            BorderStroke border = ButtonDefaults.outlinedButtonBorder(selected, AppComposeColors.Gray500, ColorResources.colorResource(R.color.gold, composer), composer, 48);
            int shifted = flags >> 3;
            // Shifting by 3 moves selected's bits from 32/16 to 4/2 and onClick's bits from
            // 256/128 to 32/16. These are the slots of OutlinedButtonKt.OutlinedButton's first two arguments, kept by the
            // masks 14 and 112.
            OutlinedButtonKt.OutlinedButton(selected, onClick, content, buttonModifier, false, shape, colors, null, border, composer, shifted & 112 | (shifted & 14 | 384));
            // The restart block replays with the modifier the body actually used, not the
            // caller's.
            effectiveModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the earlier output stays and the caller's modifier is
            // handed to the restart block.
            effectiveModifier = modifier;
        }
        // endRestartGroup returns null when the body read no state that can invalidate it.
        // Otherwise the block set below re-runs this function with the original changed value.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionButtonRestart(changed, onClick, effectiveModifier, label, selected);
        }
    }

    public static void answerSelector(List answers, String selectedCode, Function1 onAnswerSelected, Modifier modifier, Composer composer, int changed) {
        Modifier effectiveModifier;
        onAnswerSelected.getClass();
        composer.startRestartGroup(152354003);
        // The layout matches actionButton. answers is compared by instance, so a new list object
        // with equal contents counts as changed.
        int flags = changed | (composer.changedInstance(answers) ? 4 : 2) | (composer.changed(selectedCode) ? 32 : 16) | (composer.changedInstance(onAnswerSelected) ? 256 : 128) | 3072;
        if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            // Remembered slots are read in a fixed order: expanded state, selection, effect,
            // expand handler. Each rememberedValue call takes the next slot, so adding, removing
            // or reordering these calls shifts which value each one gets back.
            Object expandedHolder = composer.rememberedValue();
            ComposeMarker empty = ComposerCompanion.Empty;
            if (expandedHolder == empty) {
                // The dropdown starts collapsed.
                expandedHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedHolder);
            }
            SnapshotMutableStateImpl expandedState = (SnapshotMutableStateImpl) expandedHolder;
            Object selectedHolder = composer.rememberedValue();
            if (selectedHolder == empty) {
                // Initially selects the answer whose code equals selectedCode
                Object initialAnswer = null;
                // The search runs only while the slot is empty, that is on first composition.
                // Later changes to selectedCode or answers leave the remembered selection as it
                // is. No match or an empty list leaves the selection null. Example: codes A, B, C
                // with selectedCode B select the second answer.
                Iterator it = answers.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Intrinsics.areEqual is null-safe, so a null selectedCode matches the first
                    // answer whose code is null.
                    if (Intrinsics.areEqual(((SurveyProfileQuestion.Answer) next).getCode(), selectedCode)) {
                        initialAnswer = next;
                        break;
                    }
                }
                selectedHolder = SnapshotStateKt.mutableStateOf(initialAnswer);
                composer.updateRememberedValue(selectedHolder);
            }
            SnapshotMutableStateImpl selectedState = (SnapshotMutableStateImpl) selectedHolder;
            SurveyProfileQuestion.Answer selectedAnswer = (SurveyProfileQuestion.Answer) selectedState.getValue();
            // 896 covers the onAnswerSelected slot. It equals 256 only when that callback was
            // reported changed, and then the effect is rebuilt with the new callback. The state it
            // holds is the same remembered object in both cases.
            boolean callbackChanged = (flags & 896) == 256;
            Object effect = composer.rememberedValue();
            if (callbackChanged || effect == empty) {
                effect = new SelectionEffect(onAnswerSelected, selectedState, null);
                composer.updateRememberedValue(effect);
            }
            // Keyed on the selected answer, so the effect starts on first composition and restarts
            // each time the selection takes a different value.
            EffectsKt.LaunchedEffect((Function2) effect, composer, selectedAnswer);
            boolean expanded = (Boolean) expandedState.getValue();
            Object onExpandedChange = composer.rememberedValue();
            if (onExpandedChange == empty) {
                // Built once with no key, because it captures only expandedState, which is itself
                // remembered and keeps its identity.
                onExpandedChange = new StateValueChange(expandedState, 4);
                composer.updateRememberedValue(onExpandedChange);
            }
            // The dropdown content receives the selection state, the expanded state and the full
            // answers list. The caller's modifier is not passed in.
            ExposedDropdownMenuKt.ExposedDropdownMenuBox(expanded, (Function1) onExpandedChange, SizeKt.FillWholeMaxWidth, ComposableLambdaKt.rememberComposableLambda(-1960277635, new AnswerSelectorContent(0, selectedState, expandedState, answers), composer), composer, 3120);
            effectiveModifier = CombinedModifier.Empty;
        } else {
            composer.skipToGroupEnd();
            effectiveModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AnswerFieldRestart(answers, selectedCode, onAnswerSelected, effectiveModifier, changed, 1);
        }
    }

    public static void emptySearchMessage(Modifier modifier, Composer composer, int changed) {
        Modifier effectiveModifier;
        composer.startRestartGroup(-456549307);
        // 6 fills the modifier slot, so only bit 0 can make the body run. With changed 0, flags is
        // 6, flags & 3 is 2 and the second argument is false. With changed 1, flags is 7, flags &
        // 3 is 3 and it is true.
        int flags = changed | 6;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            FillElement fillModifier = SizeKt.FillWholeMaxWidth;
            // The box fills the width and has a fixed height of 360. Its content is centered.
            Modifier boxModifier = SizeKt.requiredHeight(fillModifier, 360.0f);
            BoxMeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(ComposeMarker.Center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifierKt.materialize(composer, boxModifier);
            NodeFactory factory = ComposeUiNodeCompanion.Constructor;
            // A reusable node is started. It is created when the composer is inserting and reused
            // otherwise. Then the measure policy, composition locals, key hash, init callback and
            // modifier are applied in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            Updater.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocalMap = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            Updater.set(setLocalMap, composer, localMap);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            Updater.set(setKeyHash, composer, keyHash);
            NodeInitCallback onNodeCreated = ComposeUiNodeCompanion.InitCallback;
            Updater.init(composer, onNodeCreated);
            NodeSetter setModifier = ComposeUiNodeCompanion.SetModifier;
            Updater.set(setModifier, composer, materializedBox);
            // The column sits inside the box, arranged from the top and centered horizontally, and
            // fills the width. It reuses the same node factory and setters.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, ComposeMarker.CenterHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materialize(composer, fillModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, columnPolicy);
            Updater.set(setLocalMap, composer, columnLocalMap);
            Updater.set(setKeyHash, composer, columnKeyHash);
            Updater.init(composer, onNodeCreated);
            Updater.set(setModifier, composer, materializedColumn);
            Painter searchIcon = PainterResources.painterResource(R.drawable.ic_search, composer, 0);
            long iconColor = ColorResources.colorResource(R.color.green_new, composer);
            CombinedModifier defaultModifier = CombinedModifier.Empty;
            // Search icon at size 80, tinted with the green resource and with no content
            // description.
            IconKt.Icon(searchIcon, null, SizeKt.size(defaultModifier, 80.0f), iconColor, composer, 440, 0);
            SpacerKt.Spacer(composer, SizeKt.height(defaultModifier, 8.0f));
            // The headline is green at 20 sp, with an 8 spacer above and below it.
            TextKt.Text("Oops! No encontramos nada.", null, ColorResources.colorResource(R.color.green_new, composer), TextUnitKt.getSp(20), 0L, null, 0L, 0, false,
                    0, 0, null, composer, 24582, 0, 262122);
            SpacerKt.Spacer(composer, SizeKt.height(defaultModifier, 8.0f));
            // The hint fills the width so that its alignment applies across the whole row. It is
            // dark green at 14 sp.
            TextKt.Text("Prueba buscando con otras palabras o explora nuestras categorias.", fillModifier,
                    ColorResources.colorResource(R.color.dark_green_new, composer), TextUnitKt.getSp(14), 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 24630,
                    0, 261096);
            // The first end closes the column node and the second closes the box. Both are needed
            // to balance the two startReusableNode calls.
            composer.end(true);
            composer.end(true);
            effectiveModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            effectiveModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EmptySearchMessageRestart(effectiveModifier, changed, 1);
        }
    }

    public static void filteredAnswerList(List answers, String selectedCode, Function1 onAnswerSelected, Modifier modifier, String query, Composer composer, int changed) {
        int flags;
        Modifier effectiveModifier;
        answers.getClass();
        onAnswerSelected.getClass();
        composer.startRestartGroup(187353977);
        // A slot is compared only when the caller left its bits at zero. If changed already states
        // that slot, its value is taken as is. Here 6, 48, 384 and 24576 are the slots of answers,
        // selectedCode, onAnswerSelected and query.
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(answers) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(selectedCode) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(onAnswerSelected) ? 256 : 128;
        }
        int dirty = flags | 3072;
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(query) ? 16384 : 8192;
        }
        // Mask 9363 adds the query slot's low bit, 8192, to the 1171 pattern. The body is skipped
        // only when all four compared arguments read as same and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            Object selectedHolder = composer.rememberedValue();
            ComposeMarker empty = ComposerCompanion.Empty;
            if (selectedHolder == empty) {
                // Seeded from selectedCode on first composition only. Later selectedCode values
                // from the parent do not replace it.
                selectedHolder = SnapshotStateKt.mutableStateOf(selectedCode);
                composer.updateRememberedValue(selectedHolder);
            }
            SnapshotMutableStateImpl selectedState = (SnapshotMutableStateImpl) selectedHolder;
            String selectedValue = (String) selectedState.getValue();
            // The effect is rebuilt when the callback slot reads changed or when the answers
            // instance differs. changedInstance takes a composer slot itself, so it must run on
            // every pass and before rememberedValue.
            boolean effectChanged = (dirty & 896) == 256 | composer.changedInstance(answers);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new FilteredAnswerEffect(answers, onAnswerSelected, selectedState, null);
                composer.updateRememberedValue(effect);
            }
            // The effect relaunches whenever the remembered selected code changes.
            EffectsKt.LaunchedEffect((Function2) effect, composer, selectedValue);
            // 57344 covers the query slot, and 16384 means the query changed. A changed answers
            // list also rebuilds the filter.
            boolean filterChanged = (dirty & 57344) == 16384 | composer.changed(answers);
            Object filtered = composer.rememberedValue();
            if (filterChanged || filtered == empty) {
                // An empty query keeps the original list object rather than a copy. The check uses
                // the untrimmed query, so "  " goes to the filter branch, trims to empty, and
                // every answer matches, because any string contains the empty string.
                if (query.length() == 0) {
                    filtered = answers;
                } else {
                    // Keeps answers whose label contains the trimmed, lower-cased query
                    String normalizedQuery = StringsKt.trim(query).toString().toLowerCase(Locale.ROOT);
                    ArrayList matches = new ArrayList();
                    filtered = matches;
                    Iterator it = answers.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        String label = ((SurveyProfileQuestion.Answer) next).getLabel();
                        // A null label counts as empty, so it matches only a blank query.
                        if (label == null) {
                            label = "";
                        }
                        String normalizedLabel = label.toLowerCase(Locale.ROOT);
                        // Example: the query " Car " becomes "car". The label "Carro" lowers to
                        // "carro" and is kept; "Moto" is dropped.
                        if (StringsKt.contains(normalizedLabel, normalizedQuery, false)) {
                            matches.add(next);
                        }
                    }
                }
                composer.updateRememberedValue(filtered);
            }
            List visibleAnswers = (List) filtered;
            // Chips wrap across rows with 8 spacing both ways. The content gets the filtered list
            // and the selected-code state.
            FlowRowKt.FlowRow(PaddingKt.padding(SizeKt.FillWholeMaxWidth, 0.0f, 8.0f, 1), new SpacedAligned(8.0f, new AlignmentLambda(12)), new SpacedAligned(8.0f, new AlignmentLambda(12)), null, 0, 0, ComposableLambdaKt.rememberComposableLambda(1407613342, new AnswerChipsContent(2, visibleAnswers, selectedState), composer), composer, 1573296);
            effectiveModifier = CombinedModifier.Empty;
        } else {
            composer.skipToGroupEnd();
            effectiveModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FilteredAnswerListRestart(answers, selectedCode, onAnswerSelected, effectiveModifier, query, changed);
        }
    }

    public static void goldButton(String label, boolean selected, Function0 onClick, Modifier modifier, Integer number, Composer composer, int changed, int defaults) {
        int dirty;
        Integer effectiveNumber;
        Modifier effectiveModifier;
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(-437581906);
        int flags = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        int withModifier = flags | 3072;
        // Bit 16 of defaults marks number as not supplied by the caller.
        int numberDefault = defaults & 16;
        if (numberDefault != 0) {
            // With number defaulted, 27648 = 24576 | 3072 fills both the modifier slot and the
            // number slot, so neither is compared.
            dirty = flags | 27648;
            effectiveNumber = number;
        } else {
            effectiveNumber = number;
            // Otherwise number is compared by equality: 16384 means changed, 8192 means same.
            dirty = withModifier | (composer.changed(number) ? 16384 : 8192);
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            if (numberDefault != 0) {
                // A defaulted number becomes null both in the body and in the restart block.
                effectiveNumber = null;
            }
            // WindowInfo comes from a composition local. The size state built below is therefore
            // stored on that shared object and reused by every later caller that reads the same
            // local.
            WindowInfo sizeProvider = (WindowInfo) composer.consume(CompositionLocalsKt.LocalWindowInfo);
            // The size state is built once: from sizeFactory when it is set and returns non-null, else
            // from IntSize.Zero. Clearing sizeFactory keeps this from running again.
            if (sizeProvider.containerSize == null) {
                Function0 pending = sizeProvider.sizeFactory;
                IntSize size;
                if (pending == null || (size = (IntSize) pending.invoke()) == null) {
                    size = IntSize.Zero;
                }
                sizeProvider.containerSize = SnapshotStateKt.mutableStateOf(size);
                sizeProvider.sizeFactory = null;
            }
            MutableState sizeState = sizeProvider.containerSize;
            // Button width is 90% of the container width
            float width = (int) (((IntSize) sizeState.getValue()).packedValue >> 32) * 0.9f;
            ComposableLambdaImpl content = ComposableLambdaKt.rememberComposableLambda(1293534427, new GoldButtonContent(1, effectiveNumber, label), composer);
            CombinedModifier defaultModifier = CombinedModifier.Empty;
            // Example: a container width of 1080 gives a width of 972.0. With IntSize.Zero the
            // width is 0, and only the 36 minimum height applies.
            Modifier buttonModifier = SizeKt.defaultMinSize(SizeKt.width(defaultModifier, width), 0.0f, 36.0f, 1);
            CornerSize corner = new CornerSize(50.0f);
            RoundedCornerShape shape = new RoundedCornerShape(corner, corner, corner, corner);
            long white = ColorResources.colorResource(R.color.colorWhite, composer);
            long gold = ColorResources.colorResource(R.color.gold, composer);
            long contentColor = ComposeColor.Black;
            ButtonColors colors = ButtonDefaults.buttonColors(white, contentColor, gold, contentColor, composer);
            // The border takes selected and chooses between the gray2 resource and gold, where
            // actionButton uses Gray500.
            BorderStroke border = ButtonDefaults.outlinedButtonBorder(selected, ColorResources.colorResource(R.color.gray2, composer), ColorResources.colorResource(R.color.gold, composer), composer, 48);
            // The shift works as in actionButton: selected and onClick move into OutlinedButton's
            // first two slots, and 384 fills its third slot.
            int shifted = dirty >> 3;
            OutlinedButtonKt.OutlinedButton(selected, onClick, content, buttonModifier, false, shape, colors, null, border, composer, shifted & 112 | (shifted & 14 | 384));
            effectiveModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            effectiveModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // defaults is passed through unchanged, so a restart again treats number as defaulted.
            scope.block = new GoldButtonRestart(label, selected, onClick, effectiveModifier, effectiveNumber, changed, defaults);
        }
    }

    public static void labeledTextField(String label, String value, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        Modifier effectiveModifier;
        onClick.getClass();
        composer.startRestartGroup(856895245);
        int flags = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128) | 3072;
        if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            FillElement fillModifier = SizeKt.FillWholeMaxWidth;
            // 896 == 256 means onClick changed, so the SurveyClick wrapper is rebuilt around the
            // new callback.
            boolean callbackChanged = (flags & 896) == 256;
            Object clickHandler = composer.rememberedValue();
            ComposeMarker empty = ComposerCompanion.Empty;
            if (callbackChanged || clickHandler == empty) {
                clickHandler = new SurveyClick(0, onClick);
                composer.updateRememberedValue(clickHandler);
            }
            // The whole full-width box is clickable, so a tap anywhere on the field area goes to
            // the remembered handler.
            Modifier clickableModifier = ClickableKt.clickable(15, (Function0) clickHandler, fillModifier, null, false);
            BoxMeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(ComposeMarker.TopStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifierKt.materialize(composer, clickableModifier);
            NodeFactory factory = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, boxPolicy);
            Updater.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer, localMap);
            Updater.set(ComposeUiNodeCompanion.SetCompositeKeyHash, composer, keyHash);
            Updater.init(composer, ComposeUiNodeCompanion.InitCallback);
            Updater.set(ComposeUiNodeCompanion.SetModifier, composer, materializedBox);
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(24.0f);
            long unfocusedColor = ComposeColor.White;
            long borderColor = AppComposeColors.Gray400;
            TextFieldColors fieldColors = OutlinedTextFieldDefaults.colors(0L, 0L, ComposeColor.Black, 0L, 0L, 0L, unfocusedColor, 0L, 0L, 0L, null, 0L, 0L, borderColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, ComposeColor.Transparent, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 3072, 1610604475, 4095);
            // Remembered once with no key. The displayed text comes only from the value argument.
            Object onValueChange = composer.rememberedValue();
            if (onValueChange == empty) {
                onValueChange = new IgnoreValueChange(9);
                composer.updateRememberedValue(onValueChange);
            }
            // (flags >> 3) & 0xe moves value's slot bits from 32/16 down to 4/2, which is the text
            // field's first slot.
            OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onValueChange, fillModifier, false, true, null, ComposableLambdaKt.rememberComposableLambda(-1415248628, new TextContent(label, 1), composer), null, null, null, null,
                    null, false, 0, 0, shape, fieldColors, composer, (flags >> 3 & 0xe) | 0xc06db0, 0, 2096992);
            // Closes the box node opened above.
            composer.end(true);
            effectiveModifier = CombinedModifier.Empty;
        } else {
            composer.skipToGroupEnd();
            effectiveModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SurveyWidgetRestart(label, value, onClick, effectiveModifier, changed, 5);
        }
    }

    public static void questionTextField(SurveyProfileQuestion question, String initialValue, Function1 onValueChange, Modifier modifier, Composer composer, int changed) {
        Modifier effectiveModifier;
        question.getClass();
        onValueChange.getClass();
        composer.startRestartGroup(-1575602210);
        int flags = changed | (composer.changedInstance(question) ? 4 : 2) | (composer.changed(initialValue) ? 32 : 16) | (composer.changedInstance(onValueChange) ? 256 : 128) | 3072;
        if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            Object textHolder = composer.rememberedValue();
            ComposeMarker empty = ComposerCompanion.Empty;
            if (textHolder == empty) {
                // A null initialValue starts the field empty. The state is created only on first
                // composition, so later initialValue arguments are not applied.
                textHolder = SnapshotStateKt.mutableStateOf(initialValue == null ? "" : initialValue);
                composer.updateRememberedValue(textHolder);
            }
            State textState = (SnapshotMutableStateImpl) textHolder;
            String currentText = (String) textState.getValue();
            // When the callback slot reads changed, the effect is rebuilt around the new
            // onValueChange.
            boolean callbackChanged = (flags & 896) == 256;
            Object effect = composer.rememberedValue();
            if (callbackChanged || effect == empty) {
                effect = new QuestionTextEffect(onValueChange, textState, null, 2);
                composer.updateRememberedValue(effect);
            }
            // The effect relaunches on every change of the current text.
            EffectsKt.LaunchedEffect((Function2) effect, composer, currentText);
            Integer maxLength = question.getMaxLength();
            // A missing max length becomes 0.
            int limit = maxLength != null ? maxLength.intValue() : 0;
            String placeholderText = question.getPlaceholderText();
            String placeholder = placeholderText != null ? placeholderText : "";
            KeyboardOptions keyboardOptions = new KeyboardOptions(7, 115);
            FillElement fillModifier = SizeKt.FillWholeMaxWidth;
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(24.0f);
            long unfocusedColor = ComposeColor.White;
            long borderColor = AppComposeColors.Gray400;
            long textColor = ComposeColor.Black;
            TextFieldColors fieldColors = OutlinedTextFieldDefaults.colors(textColor, textColor, 0L, 0L, unfocusedColor, unfocusedColor, 0L, 0L, 0L, 0L, null, borderColor, borderColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 3072, 2147477452, 4095);
            // changed(limit) runs on every composition, which keeps the slot order stable. It
            // rebuilds the change handler whenever the limit differs, so the handler never keeps
            // an old limit.
            boolean limitChanged = composer.changed(limit);
            Object textChangeHandler = composer.rememberedValue();
            if (limitChanged || textChangeHandler == empty) {
                textChangeHandler = new QuestionTextChange(limit, textState, 0);
                composer.updateRememberedValue(textChangeHandler);
            }
            // The placeholder text, empty when the question has none, is shown through the lambda.
            OutlinedTextFieldKt.OutlinedTextField(currentText, (Function1) textChangeHandler, fillModifier, false, false, null, ComposableLambdaKt.rememberComposableLambda(1041973207, new TextContent(placeholder, 0), composer), null, null, null, keyboardOptions,
                    null, true, 0, 0, shape, fieldColors, composer, 12582912, 12779520, 1933176);
            effectiveModifier = CombinedModifier.Empty;
        } else {
            composer.skipToGroupEnd();
            effectiveModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SurveyWidgetRestart(question, initialValue, onValueChange, effectiveModifier, changed, 4);
        }
    }

    public static void searchableAnswerField(List answers, String selectedCode, Function1 onAnswerSelected, Modifier modifier, Composer composer, int changed) {
        Modifier effectiveModifier;
        answers.getClass();
        onAnswerSelected.getClass();
        composer.startRestartGroup(33616011);
        // onAnswerSelected is not compared here, so its slot carries only what the caller put in
        // changed. When bit 128 is clear, flags & 1171 can never equal 1170, and the second
        // argument to shouldExecute is true.
        int flags = changed | (composer.changedInstance(answers) ? 4 : 2) | (composer.changed(selectedCode) ? 32 : 16) | 3072;
        if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            Object queryHolder = composer.rememberedValue();
            ComposeMarker empty = ComposerCompanion.Empty;
            if (queryHolder == empty) {
                // The query starts empty, so the list below first shows every answer.
                queryHolder = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(queryHolder);
            }
            SnapshotMutableStateImpl queryState = (SnapshotMutableStateImpl) queryHolder;
            FillElement fillModifier = SizeKt.FillWholeMaxWidth;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, ComposeMarker.Start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materialize(composer, fillModifier);
            NodeFactory factory = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, columnPolicy);
            Updater.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer, localMap);
            Updater.set(ComposeUiNodeCompanion.SetCompositeKeyHash, composer, keyHash);
            Updater.init(composer, ComposeUiNodeCompanion.InitCallback);
            Updater.set(ComposeUiNodeCompanion.SetModifier, composer, materializedColumn);
            String query = (String) queryState.getValue();
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(40.0f);
            long unfocusedColor = ComposeColor.White;
            long borderColor = AppComposeColors.Gray300;
            long textColor = ComposeColor.Black;
            TextFieldColors fieldColors = OutlinedTextFieldDefaults.colors(textColor, textColor, 0L, 0L, unfocusedColor, unfocusedColor, 0L, 0L, 0L, 0L, null, borderColor, borderColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 3072, 2147477452, 4095);
            Modifier fieldModifier = PaddingKt.padding(fillModifier, 0.0f, 0.0f, 0.0f, 7);
            Object onQueryChange = composer.rememberedValue();
            if (onQueryChange == empty) {
                // Built once around queryState, which keeps its identity across recompositions.
                onQueryChange = new StateValueChange(queryState, 3);
                composer.updateRememberedValue(onQueryChange);
            }
            OutlinedTextFieldKt.OutlinedTextField(query, (Function1) onQueryChange, fieldModifier, false, false, null, SearchFieldSingletons.Placeholder, SearchFieldSingletons.LeadingIcon, null, null, null, null, true, 0, 0, shape, fieldColors, composer,
                    113246640, 12582912, 1965688);
            // flags & 1022 keeps bits 1 to 9, which are the answers, selectedCode and
            // onAnswerSelected slots, and clears bit 0. The query slot is left at zero, so
            // filteredAnswerList compares the query itself. Example: 3170 & 1022 = 98.
            filteredAnswerList(answers, selectedCode, onAnswerSelected, null, query, composer, flags & 1022);
            // Closes the column node.
            composer.end(true);
            // Reported as the modifier in use; the caller's modifier is not applied.
            effectiveModifier = CombinedModifier.Empty;
        } else {
            composer.skipToGroupEnd();
            effectiveModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AnswerFieldRestart(answers, selectedCode, onAnswerSelected, effectiveModifier, changed, 0);
        }
    }

    public static void selectableAnswers(List answers, List selectedAnswers, Function1 onSelectionChange, Modifier modifier, Composer composer, int changed) {
        Modifier effectiveModifier;
        onSelectionChange.getClass();
        composer.startRestartGroup(942258484);
        // The layout matches the other functions. Both lists are compared by instance.
        int flags = (composer.changedInstance(answers) ? 4 : 2) | changed | (composer.changedInstance(selectedAnswers) ? 32 : 16) | (composer.changedInstance(onSelectionChange) ? 256 : 128) | 3072;
        if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            Object selectionHolder = composer.rememberedValue();
            ComposeMarker empty = ComposerCompanion.Empty;
            if (selectionHolder == empty) {
                SnapshotStateList initialSelection = new SnapshotStateList();
                selectionHolder = initialSelection;
                // A null selectedAnswers starts with an empty selection. The copy is made on first
                // composition only.
                if (selectedAnswers != null) {
                    initialSelection.addAll(selectedAnswers);
                }
                composer.updateRememberedValue(selectionHolder);
            }
            SnapshotStateList selection = (SnapshotStateList) selectionHolder;
            // The current immutable list snapshot serves as the effect key. Any change that alters
            // the SnapshotStateList yields a new list, so the effect relaunches.
            PersistentList selectionKey = StateListStateRecord.readable(selection).list;
            // The effect is rebuilt when the answers instance changes or the callback slot reads
            // changed.
            boolean effectChanged = composer.changedInstance(answers) | (flags & 896) == 256;
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new SelectableAnswersEffect(answers, onSelectionChange, selection, null);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect((Function2) effect, composer, selectionKey);
            // The chips get the full answers list and the mutable selection list.
            FlowRowKt.FlowRow(PaddingKt.padding(SizeKt.FillWholeMaxWidth, 0.0f, 8.0f, 1), new SpacedAligned(8.0f, new AlignmentLambda(12)), new SpacedAligned(8.0f, new AlignmentLambda(12)), null, 0, 0, ComposableLambdaKt.rememberComposableLambda(542392793, new AnswerChipsContent(1, answers, selection), composer), composer, 1573296);
            effectiveModifier = CombinedModifier.Empty;
        } else {
            composer.skipToGroupEnd();
            effectiveModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart re-runs with the original selectedAnswers. The remembered selection is
            // not rebuilt from it.
            scope.block = new SurveyWidgetRestart(answers, selectedAnswers, onSelectionChange, effectiveModifier, changed);
        }
    }
}
