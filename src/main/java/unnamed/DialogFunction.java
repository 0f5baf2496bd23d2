/*
 * Bundles several three-argument callbacks behind one class, with kind choosing the branch. Kinds
 * 0 and 1 are layout measure steps that shrink a child by an inset on one axis and return the
 * layout result. Every other kind emits one piece of UI content into a ComposeHost and returns
 * UnitResult.INSTANCE. The content branches share one pattern: derive a changed hint from the
 * integer argument, ask the host whether to render, and otherwise skip the group.
 */
package unnamed;

import com.seldarex.sportswizard.R;

public final class DialogFunction implements TernaryFunction {
    /**
     * Selects the branch in invoke; any value above 7 takes the default branch.
     */
    public final int kind;

    public DialogFunction(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.TernaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EmptyMapping emptyMap = EmptyMapping.INSTANCE;
        UnitResult unit = UnitResult.INSTANCE;
        boolean changed = false;
        switch (this.kind) {
            case 0:
                LayoutMeasureScope measureScope = (LayoutMeasureScope) obj;
                MeasurableItem measurable = (MeasurableItem) obj2;
                ConstraintsValue constraints = (ConstraintsValue) obj3;
                // The inset is 10 converted by the scope to whole pixels, so a scope that rounds
                // 10 to 30 gives doubleInset 60.
                int inset = measureScope.roundToPx(10.0f);
                long packed = constraints.packed;
                int doubleInset = inset * 2;
                // Constraints are offset by twice the inset on the horizontal axis only, and the
                // reported width subtracts the same amount. For example, a 400-wide placement
                // becomes a 340-wide layout when doubleInset is 60, while the height passes
                // through unchanged. PlacementLambda receives the placed child and the inset for
                // the placement step.
                PlacedItem placed = measurable.measure(ConstraintOps.offset(doubleInset, 0, packed));
                int placedHeight = placed.height;
                return measureScope.layout(placed.width - doubleInset, placedHeight, emptyMap, new PlacementLambda(placed, inset, 1));
            case 1:
                LayoutMeasureScope measureScope2 = (LayoutMeasureScope) obj;
                MeasurableItem measurable2 = (MeasurableItem) obj2;
                ConstraintsValue constraints2 = (ConstraintsValue) obj3;
                int inset2 = measureScope2.roundToPx(10.0f);
                long packed2 = constraints2.packed;
                int doubleInset2 = inset2 * 2;
                // This mirrors kind 0 on the vertical axis: the offset goes in the second argument
                // and only the height is reduced. For example, a 200-tall placement reports 140
                // when doubleInset is 60.
                PlacedItem placed2 = measurable2.measure(ConstraintOps.offset(0, doubleInset2, packed2));
                int reducedHeight = placed2.height - doubleInset2;
                return measureScope2.layout(placed2.width, reducedHeight, emptyMap, new PlacementLambda(placed2, inset2, 0));
            case 2:
                RowContentScope rowScope = (RowContentScope) obj;
                ComposeHost host = (ComposeHost) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                boolean retryChanged = true;
                // Bits 0 and 4 of the flags decide the changed hint: it is false only when bit 4
                // is set and bit 0 is clear. For example, 16 & 0x11 is 16 and gives false, while
                // 17 or 0 give true.
                if ((intValue & 0x11) == 16) {
                    retryChanged = false;
                }
                // shouldRender gets bit 0 separately from the changed hint; when it returns false,
                // the host skips the group instead of emitting the text.
                if (host.shouldRender(intValue & 1, retryChanged)) {
                    // The retry label is drawn in the accent color with the strong font weight.
                    // Its trailing integer arguments differ from those the plain button labels
                    // pass.
                    TextBlock.render(StringLookup.string(R.string.error_retry_now, host), null, Colors.accentColor, 0L, FontWeightValue.strongWeight, 0L, null, 0L, 0, false, 0, 0, null, host, 1573248, 0, 262074);
                } else {
                    host.skipGroup();
                }
                return unit;
            case 3:
                BoxContentScope boxScope = (BoxContentScope) obj;
                ComposeHost host2 = (ComposeHost) obj2;
                int intValue2 = (Integer) obj3;
                boxScope.getClass();
                // This is the same test as kind 2 written the other way round: changed starts
                // false and becomes true unless bit 4 is set with bit 0 clear.
                if ((intValue2 & 0x11) != 16) {
                    changed = true;
                }
                if (host2.shouldRender(intValue2 & 1, changed)) {
                    // The indicator spans the full width at a height of 3, using the accent color
                    // over the divider color.
                    ProgressIndicator.draw(CommonHelpers.height(CommonHelpers.fillMaxWidth(ModifierRoot.EMPTY, 1.0f), 3.0f), Colors.accentColor, Colors.dividerColor, 0, 0.0f, host2, 438);
                } else {
                    host2.skipGroup();
                }
                return unit;
            case 4:
                RowContentScope rowScope2 = (RowContentScope) obj;
                ComposeHost host3 = (ComposeHost) obj2;
                int intValue3 = (Integer) obj3;
                rowScope2.getClass();
                if ((intValue3 & 0x11) != 16) {
                    changed = true;
                }
                if (host3.shouldRender(intValue3 & 1, changed)) {
                    // Kinds 4 through 7 and the default differ only in the string resource; each
                    // renders its label with zeros and nulls for every style argument.
                    TextBlock.render(StringLookup.string(R.string.update_btn_confirm, host3), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, host3, 0, 0, 262142);
                } else {
                    host3.skipGroup();
                }
                return unit;
            case 5:
                RowContentScope rowScope3 = (RowContentScope) obj;
                ComposeHost host4 = (ComposeHost) obj2;
                int intValue4 = (Integer) obj3;
                rowScope3.getClass();
                if ((intValue4 & 0x11) != 16) {
                    changed = true;
                }
                if (host4.shouldRender(intValue4 & 1, changed)) {
                    TextBlock.render(StringLookup.string(R.string.update_btn_manual, host4), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, host4, 0, 0, 262142);
                } else {
                    host4.skipGroup();
                }
                return unit;
            case 6:
                RowContentScope rowScope4 = (RowContentScope) obj;
                ComposeHost host5 = (ComposeHost) obj2;
                int intValue5 = (Integer) obj3;
                rowScope4.getClass();
                if ((intValue5 & 0x11) != 16) {
                    changed = true;
                }
                if (host5.shouldRender(intValue5 & 1, changed)) {
                    TextBlock.render(StringLookup.string(R.string.update_btn_dismiss, host5), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, host5, 0, 0, 262142);
                } else {
                    host5.skipGroup();
                }
                return unit;
            case 7:
                RowContentScope rowScope5 = (RowContentScope) obj;
                ComposeHost host6 = (ComposeHost) obj2;
                int intValue6 = (Integer) obj3;
                rowScope5.getClass();
                if ((intValue6 & 0x11) != 16) {
                    changed = true;
                }
                if (host6.shouldRender(intValue6 & 1, changed)) {
                    TextBlock.render(StringLookup.string(R.string.update_btn_download, host6), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, host6, 0, 0, 262142);
                } else {
                    host6.skipGroup();
                }
                return unit;
            default:
                RowContentScope rowScope6 = (RowContentScope) obj;
                ComposeHost host7 = (ComposeHost) obj2;
                int intValue7 = (Integer) obj3;
                rowScope6.getClass();
                if ((intValue7 & 0x11) != 16) {
                    changed = true;
                }
                if (host7.shouldRender(intValue7 & 1, changed)) {
                    // Any kind not matched above shows the dismiss label, the same resource used
                    // by kind 6.
                    TextBlock.render(StringLookup.string(R.string.update_btn_dismiss, host7), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, host7, 0, 0, 262142);
                } else {
                    host7.skipGroup();
                }
                return unit;
        }
    }
}
